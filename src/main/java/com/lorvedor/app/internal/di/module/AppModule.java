/*
 * Dagger module that wires the app's use cases and presenters. Six provider methods each build a
 * BaseUseCase from a ThreadExecutor, a PostExecutionThread and a repository, and publish it under
 * a @Named qualifier. All of them share the type BaseUseCase, so only the name tells the bindings
 * apart. The presenter providers then request those use cases by name and pass them into concrete
 * presenter classes. Some names they request, such as getMoreAppUseCase, clearHistoryUseCase and
 * saveScheduleUseCase, are not bound in this class and must be supplied by ActivityModule,
 * TagModule or another part of the component.
 */
package com.lorvedor.app.internal.di.module;

import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.interactor.history.SaveHistoryUseCase;
import com.lorvedor.app.domain.interactor.history.SaveListHistoryUseCase;
import com.lorvedor.app.domain.interactor.schedule.GetScheduleByIdUseCase;
import com.lorvedor.app.domain.interactor.setting.GetSettingUseCase;
import com.lorvedor.app.domain.interactor.setting.SaveSettingUseCase;
import com.lorvedor.app.domain.interactor.tag.SavePurchaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.init.presenter.SplashPresenter;
import com.lorvedor.app.feature.init.presenter.implement.SplashPresenterImp;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenter;
import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenterImp;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.purchase.presenter.implement.PurchasePresenterImp;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.feature.service.presenter.implement.TagServicePresenterImp;
import com.lorvedor.app.feature.setting.presenter.SettingPresenter;
import com.lorvedor.app.feature.setting.presenter.implement.SettingPresenterImp;

import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings from ActivityModule and TagModule join this module's bindings in any component that
 * installs AppModule.
 */
@dagger.Module(includes = {ActivityModule.class, TagModule.class})
public class AppModule {

    // Saves purchases through AppRepository, not TagRepository, even though the use case class
    // lives in the tag interactor package.
    @Provides
    @Named("savePurchaseUseCase")
    BaseUseCase provideSavePurchaseUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository) {
        // Every @Named method below builds a new object on each call; this method sets no scope to
        // cache it.
        return new SavePurchaseUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // Consumed by TagServicePresenter, which saves one history entry at a time.
    @Provides
    @Named("saveHistoryUseCase")
    BaseUseCase provideSaveHistoryUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           TagRepository tagRepository) {
        // Shares TagRepository with saveListHistoryUseCase; the two bindings differ only in their
        // qualifier and their use case class.
        return new SaveHistoryUseCase(threadExecutor, postExecutionThread, tagRepository);
    }

    // Kept under its own name so that AlarmServicePresenter receives the list variant rather than
    // saveHistoryUseCase.
    @Provides
    @Named("saveListHistoryUseCase")
    BaseUseCase provideSaveListHistoryUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           TagRepository tagRepository) {
        return new SaveListHistoryUseCase(threadExecutor, postExecutionThread, tagRepository);
    }

    // Requested by the splash and setting presenters, paired each time with getSettingUseCase over
    // the same AppRepository.
    @Provides
    @Named("saveSettingUseCase")
    BaseUseCase provideSaveSettingUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository) {
        return new SaveSettingUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // getSettingUseCase is the most widely shared binding here, injected into the splash, tag
    // service, setting and alarm presenters.
    @Provides
    @Named("getSettingUseCase")
    BaseUseCase provideGetSettingUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository) {
        return new GetSettingUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    // The only use case here that also needs a Context.
    @Provides
    @Named("getScheduleByIdUseCase")
    BaseUseCase provideGetScheduleByIdUseCase(Context context,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              TagRepository tagRepository) {
        // The constructor takes the repository before the two executors. That order differs from
        // this method's parameters, so keep the call order when you edit either side.
        return new GetScheduleByIdUseCase(context, tagRepository, threadExecutor, postExecutionThread);
    }

    // getMoreAppUseCase is not bound in this class and has to resolve from the wider graph.
    @Provides
    SplashPresenter provideSplashPresenter(AppModelDataMapper appModelDataMapper,
                                                 @Named("getMoreAppUseCase") BaseUseCase getMoreAppUseCase,
                                                 @Named("saveSettingUseCase") BaseUseCase saveSettingUseCase,
                                                 @Named("getSettingUseCase") BaseUseCase getSettingUseCase){
        // The constructor receives getSettingUseCase before saveSettingUseCase, the reverse of the
        // parameter list; both are BaseUseCase, so swapping them would still compile.
        return new SplashPresenterImp(appModelDataMapper, getMoreAppUseCase, getSettingUseCase, saveSettingUseCase);
    }

    @Provides
    PurchasePresenter providePurchasePresenter(@Named("savePurchaseUseCase") BaseUseCase saveUseCase){
        return new PurchasePresenterImp(saveUseCase);
    }

    // Uses the single-entry saveHistoryUseCase; compare the alarm presenter, which uses the list
    // variant.
    @Provides
    TagServicePresenter provideTagServicePresenter(AppModelDataMapper appModelDataMapper,
                                                   TagModelDataMapper tagModelDataMapper,
                                                   @Named("saveHistoryUseCase") BaseUseCase saveHistoryUseCase,
                                                   @Named("getSettingUseCase") BaseUseCase getSettingUseCase){
        return new TagServicePresenterImp(appModelDataMapper,
                tagModelDataMapper,
                saveHistoryUseCase,
                getSettingUseCase);
    }

    @Provides
    SettingPresenter provideSettingPresenter(AppModelDataMapper appModelDataMapper,
                                             @Named("saveSettingUseCase") BaseUseCase saveSettingUseCase,
                                             @Named("getSettingUseCase") BaseUseCase getSettingUseCase,
                                             @Named("clearHistoryUseCase") BaseUseCase clearHistoryUseCase){
        return new SettingPresenterImp(appModelDataMapper,
                saveSettingUseCase, getSettingUseCase, clearHistoryUseCase);
    }

    // Changing the saveListHistoryUseCase qualifier would hand the presenter the single-item use
    // case with no compile error.
    @Provides
    AlarmServicePresenter provideAlarmServicePresenter(AppModelDataMapper appModelDataMapper,
                                                       TagModelDataMapper tagModelDataMapper,
                                                       @Named("getScheduleByIdUseCase") BaseUseCase getScheduleByIdUseCase,
                                                       @Named("getSettingUseCase") BaseUseCase getSettingUseCase,
                                                       @Named("saveScheduleUseCase") BaseUseCase saveScheduleUseCase,
                                                       @Named("saveListHistoryUseCase") BaseUseCase saveListHistoryUseCase){
        // Arguments pass through in the same order as the six parameters; saveScheduleUseCase is
        // another name bound outside this class.
        return new AlarmServicePresenterImp(appModelDataMapper,
                tagModelDataMapper,
                getScheduleByIdUseCase,
                getSettingUseCase,
                saveScheduleUseCase,
                saveListHistoryUseCase);
    }
}
