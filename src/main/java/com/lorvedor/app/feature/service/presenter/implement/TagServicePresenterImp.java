/*
 * Saves a tag's history record and asks a callback to show a notification for a phone and tag, but
 * only when the loaded settings allow it. saveHistory maps the HistoryModel, runs the save use
 * case, and writes the returned id back onto that same model. showNotification shows the
 * notification at once when settings are cached. Otherwise it starts a settings load, and that
 * load's subscriber shows the notification when the settings arrive. Once a load stores non-null
 * settings, later calls skip the load. A callback must be set through setCallback before any
 * notification is shown.
 */
package com.lorvedor.app.feature.service.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.service.presenter.TagServiceCallback;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.model.SettingModel;
import com.lorvedor.app.model.history.HistoryModel;

public class TagServicePresenterImp implements TagServicePresenter {

    private AppModelDataMapper mAppModelDataMapper;
    private TagModelDataMapper mTagModelDataMapper;

    private BaseUseCase mSaveHistoryUseCase;
    private BaseUseCase mGetSettingUseCase;

    /**
     * Called without a null check, so it must be set before settings allowing notifications are
     * applied.
     */
    private TagServiceCallback mCallback;

    /**
     * Null until a load maps to a non-null model; showNotification uses null to decide whether to
     * load.
     */
    private SettingModel mSettingModel;
    /**
     * Set by each saveHistory call and read by the SaveHistorySubscriber created right after,
     * which keeps its own reference.
     */
    private HistoryModel mHistory;
    /**
     * The tag of the last saveHistory or showNotification call. A settings load keeps its own
     * copy of the phone and tag, taken when it starts.
     */
    private AaTag mTag;
    /**
     * Phone of the last showNotification call, read by the next GetSettingSubscriber when it is
     * created.
     */
    private String mPhoneNumber;

    public TagServicePresenterImp(AppModelDataMapper appModelDataMapper,
                                  TagModelDataMapper tagModelDataMapper,
                                  BaseUseCase saveHistoryUseCase,
                                  BaseUseCase getSettingUseCase) {
        mAppModelDataMapper = appModelDataMapper;
        mTagModelDataMapper = tagModelDataMapper;
        mSaveHistoryUseCase = saveHistoryUseCase;
        mGetSettingUseCase = getSettingUseCase;
    }

    /**
     * The lifecycle hooks do nothing, and no use case subscription is cancelled here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The view is ignored; results go only through the callback.
     */
    @Override
    public void setView(@NonNull LoadDataView view) {

    }

    @Override
    public void saveHistory(AaTag aaTag, HistoryModel historyModel) {
        mTag = aaTag;
        mHistory = historyModel;
        // The parameter is set before execute so that this run saves this call's mapped model.
        mSaveHistoryUseCase.setParameter(mTagModelDataMapper.transform(historyModel));
        // The subscriber is built after mHistory is assigned, so it captures this call's model
        // even if another save starts later.
        mSaveHistoryUseCase.execute(new SaveHistorySubscriber());
    }

    @Override
    public void setCallback(TagServiceCallback callback) {
        mCallback = callback;
    }

    /**
     * Each call starts a separate load whose subscriber snapshots the current phone and tag; it is
     * public but not on the interface.
     */
    public void loadSetting() {
        mGetSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void showNotification(String phone, AaTag tag) {
        // Stored in fields, from which a GetSettingSubscriber started now takes them to show the
        // notification once settings arrive.
        mPhoneNumber = phone;
        mTag = tag;
        // For example, the first call finds settings null and loads, and the notification appears
        // on arrival; a later call with settings cached goes straight to privateShowNotification.
        if (mSettingModel == null) {
            loadSetting();
        } else {
            privateShowNotification(phone, tag);
        }
    }

    private void privateShowNotification(String phone, AaTag tag) {
        // Guards against a load whose mapping gave null; in that case nothing is shown.
        if (mSettingModel != null) {
            // The callback runs only when the user's notification setting is on; otherwise the
            // call does nothing.
            if (mSettingModel.isShowNotification())
                mCallback.showNotificationToUser(phone, tag);
        }
    }

    private class SaveHistorySubscriber extends DefaultSubscriber<Long> {
        /**
         * Read from the outer field when the subscriber is constructed, not when the id arrives.
         */
        private final HistoryModel mSaved = mHistory;

        @Override
        public void onNext(Long id) {
            super.onNext(id);
            // Fills in the id from the save on the HistoryModel that this save was started for.
            mSaved.setId(id);
        }

        /**
         * Failures go only to the base subscriber, so the model keeps whatever id it had.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

    }

    private class GetSettingSubscriber extends DefaultSubscriber<SettingBiz> {
        // Taken when the load starts, so a showNotification made during the load gets its own.
        private final String mPendingPhone = mPhoneNumber;
        private final AaTag mPendingTag = mTag;

        @Override
        public void onNext(SettingBiz settingBiz) {
            super.onNext(settingBiz);
            // Caches the settings for later showNotification calls, even when this notification
            // ends up not shown.
            mSettingModel = mAppModelDataMapper.transform(settingBiz);
            privateShowNotification(mPendingPhone, mPendingTag);
        }

        /**
         * mSettingModel is left unchanged, so if it was null the next showNotification starts
         * another load.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

}
