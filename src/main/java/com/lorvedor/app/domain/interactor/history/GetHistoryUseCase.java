/*
 * Loads history entries from the tag repository and adds a contact name to each entry whose
 * contact id resolves on the device. The lookup runs inside a map step that changes the emitted
 * entries in place and passes the same list on.
 */
package com.lorvedor.app.domain.interactor.history;

import android.content.Context;
import android.text.TextUtils;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.ContactUtils;

import rx.Observable;

public class GetHistoryUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    private final Context mContext;

    public GetHistoryUseCase(Context context, TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mContext = context;
        mTagRepository = tagRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.getHistory()
                .map(historyBizs -> {
                    // A null or empty list skips the loop and is emitted unchanged, so subscribers
                    // may receive null.
                    if (historyBizs != null && !historyBizs.isEmpty()) {
                        for (HistoryBiz historyBiz : historyBizs) {
                            // Entries with a null or empty id get no lookup, and an id that
                            // resolves to no contact leaves the entry's existing name untouched.
                            if (!TextUtils.isEmpty(historyBiz.getContactId())) {
                                ContactModel contactModel = ContactUtils.getContactById(mContext, historyBiz.getContactId());
                                if (contactModel != null) {
                                    historyBiz.setContactName(contactModel.getName());
                                }
                            }
                        }
                    }
                    return historyBizs;
                });
    }
}
