/* Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates into each app and DataBindingUtil instantiates (that compiler is not run in this build): it merges the app's binder mapper. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.AncestryBinderMapper());
    }
}
