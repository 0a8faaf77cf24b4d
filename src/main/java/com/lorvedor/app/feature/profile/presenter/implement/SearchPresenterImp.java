/*
 * Searches tags by keyword, removes or updates single tags, and hands results to a list view.
 * searchTag remembers its keyword, so a successful removal can rerun the same search and refresh
 * the list. updateTag sends the tag through the create use case and only logs the outcome. Each
 * inner subscriber reports through mView, so setView has to come first.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.SearchPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

public class SearchPresenterImp implements SearchPresenter {

    private TagListView mView;

    private final BaseUseCase mSearchTagUseCase;

    private final BaseUseCase mRemoveTagUseCase;

    private final BaseUseCase mCreateTagUseCase;

    private final TagModelDataMapper mTagModelDataMapper;

    /**
     * Last keyword passed to searchTag; it is null until the first search, and getTagList reuses
     * it unchanged.
     */
    private String mKeyword;

    public SearchPresenterImp(BaseUseCase searchTagUseCase,
                              BaseUseCase removeTagUseCase,
                              BaseUseCase createTagUseCase,
                              TagModelDataMapper tagModelDataMapper) {
        mSearchTagUseCase = searchTagUseCase;
        mRemoveTagUseCase = removeTagUseCase;
        mTagModelDataMapper = tagModelDataMapper;
        mCreateTagUseCase = createTagUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending search, remove and update work when the screen is torn down.
        mSearchTagUseCase.unsubscribe();
        mRemoveTagUseCase.unsubscribe();
        mCreateTagUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TagListView view) {
        this.mView = view;
    }

    /**
     * Runs the last search again, so a removed tag leaves the results.
     */
    public void getTagList() {
        searchTag(mKeyword);
    }

    @Override
    public void removeTag(TagModel tagModel) {
        // The tag is mapped to the domain type before the use case runs, and the list refreshes
        // only once the use case reports true.
        TagBiz tagBiz = mTagModelDataMapper.transform(tagModel);
        mRemoveTagUseCase.setParameter(tagBiz);
        mRemoveTagUseCase.execute(new RemoveTagSubscriber());
    }

    @Override
    public void searchTag(String keyword) {
        // Stored before the call so that a later removal reruns this exact search.
        mKeyword = keyword;
        mView.showLoading();
        mSearchTagUseCase.setParameter(keyword);
        mSearchTagUseCase.execute(new SearchTagSubscriber());
    }

    @Override
    public void updateTag(TagModel tag) {
        // Goes through the create use case with the tag's own fields and, unlike removal, never
        // refreshes the list.
        TagBiz tagBiz = mTagModelDataMapper.transform(tag);
        mCreateTagUseCase.setParameter(tagBiz);
        mCreateTagUseCase.execute(new CreateTagSubscriber());
    }

    private class SearchTagSubscriber extends DefaultSubscriber<List<TagBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
            // A failed search, a null result and an empty result all reach the view as null, after
            // loading is hidden.
            mView.renderTagList(null);
        }

        @Override
        public void onNext(List<TagBiz> tagBizs) {
            super.onNext(tagBizs);
            mView.hideLoading();
            if (tagBizs != null && !tagBizs.isEmpty()) {
                List<TagModel> tagModels = mTagModelDataMapper.transform(tagBizs);
                mView.renderTagList(tagModels);
            } else {
                mView.renderTagList(null);
            }
        }
    }

    private class RemoveTagSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A false result changes nothing on screen; only true starts the new search.
            if (result) {
                getTagList();
            }
        }
    }

    private class CreateTagSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // Updates only log the outcome, so the view hears nothing on success or on a false
            // result.
            Log.d("TAG", "result = " + result);
        }
    }
}
