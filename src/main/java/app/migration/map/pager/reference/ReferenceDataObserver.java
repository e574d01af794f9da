/*
 * Observer that turns a ReferenceResponse.Data into the list shown by the reference screen's
 * adapter. It picks Traditional Chinese or English texts based on the view model's locale
 * language. It adds an intro item and a main item with its references in every case, adds a third
 * item only for the types "MT" and "Y", and then submits the whole list at once.
 */
package app.migration.map.pager.reference;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import jp.quaneria.model.norlador.ReferenceContent;
import jp.quaneria.model.norlador.ReferenceResponse;
import jp.quaneria.ui.norlador.generations.migration.map.reference.MapReferenceMigrationFragment;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public final class ReferenceDataObserver<T> implements Observer<T> {
    public final MapReferenceMigrationFragment fragment;

    public ReferenceDataObserver(MapReferenceMigrationFragment mapReferenceMigrationFragment) {
        this.fragment = mapReferenceMigrationFragment;
    }

    @Override
    public final void onChanged(T t) {
        String additionalDescription;
        String mainDescription;
        String description;
        ReferenceResponse.Data data = (ReferenceResponse.Data) t;
        ArrayList<ReferenceContent> arrayList = new ArrayList<>();
        String language = this.fragment.getViewModel().getLocaleManager().getLanguage();
        // The hash comparison is only a pre-filter. Only the exact string "zh-Hant" selects the
        // getZhHant texts; any other language, for example "ja" or "zh-Hans", falls back to
        // English.
        if (language.hashCode() != -372468770 || !language.equals("zh-Hant")) {
            description = data.getDescription().getEn();
            mainDescription = data.getMain().getDescription().getEn();
            additionalDescription = data.getAdditional().getDescription().getEn();
        } else {
            description = data.getDescription().getZhHant();
            mainDescription = data.getMain().getDescription().getZhHant();
            additionalDescription = data.getAdditional().getDescription().getZhHant();
        }
        // The intro item carries an empty reference list and no haplogroups.
        arrayList.add(new ReferenceContent(description, EmptyList.INSTANCE, null));
        arrayList.add(new ReferenceContent(mainDescription, data.getMain().getReferences(), null));
        String type = this.fragment.getNavArgs().type;
        int hashCode = type.hashCode();
        // Type is matched by hash and then equals. "MT" adds the additional text with a copy of
        // its reference list (null stays null), and "Y" adds it with haplogroups instead. Any
        // other type leaves the list at two items.
        if (hashCode != 89) {
            if (hashCode == 2471 && type.equals("MT")) {
                List<String> references = data.getAdditional().getReferences();
                arrayList.add(new ReferenceContent(additionalDescription, references != null ? CollectionsKt.toList(references) : null, null));
            }
        } else if (type.equals("Y")) {
            arrayList.add(new ReferenceContent(additionalDescription, null, data.getAdditional().getHaplogroups()));
        }
        // A new list is submitted on each change, so the adapter always receives a list it doesn't
        // share with earlier updates.
        this.fragment.referenceAdapter.submitList(arrayList);
    }
}
