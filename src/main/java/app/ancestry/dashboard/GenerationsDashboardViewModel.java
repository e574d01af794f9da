/*
 * View model that starts loading ethnicities as soon as it is built. The repository stream is
 * composed with ProgressTransformer; results go to EthnicitiesFetchObserver, which fills
 * ethnicityResult, and errors go to ErrorLogger. The subscription is kept in the inherited
 * disposables.
 */
package app.ancestry.dashboard;

import androidx.lifecycle.MutableLiveData;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import io.reactivex.disposables.Disposable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationsDashboardViewModel extends BaseViewModel {
   public final NorlaDorRepository norlaDorRepository;
   public final MutableLiveData<EthnicitiesResult> ethnicityResult;

   public GenerationsDashboardViewModel(NorlaDorRepository norlaDorRepository) {
      Intrinsics.checkParameterIsNotNull(norlaDorRepository, "norlaDorRepository");
      this.norlaDorRepository = norlaDorRepository;
      // Created before subscribing, because the fetch observer writes into this LiveData and could
      // run during subscribe if the stream emits at once.
      this.ethnicityResult = new MutableLiveData<>();
      Disposable disposable = this.norlaDorRepository.getEthnicity().compose(new ProgressTransformer(this))
            .subscribe(new EthnicitiesFetchObserver(this), ErrorLogger.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "norlaDorRepository.getEthni…mber.e(it)\n            })");
      this.disposables.add(disposable);
   }
}
