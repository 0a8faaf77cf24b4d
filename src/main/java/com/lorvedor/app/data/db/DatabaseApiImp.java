/*
 * Wraps each database call in Observable.fromCallable, so no table is read or written until
 * subscription, and the work runs on whatever thread subscribes. An exception thrown inside
 * reaches the subscriber as onError. Tag, group, history and schedule calls each go to their own
 * Aa*Interactor, which maps between stored rows and entity types. Group saves and deletes also
 * clear that group's contact rows through deleteContacts, so those rows are replaced or removed
 * together with the group. Each subscription repeats the work, because no result is kept.
 */
package com.lorvedor.app.data.db;

import com.activeandroid.query.Delete;
import com.lorvedor.app.data.db.interator.AaContactInteractor;
import com.lorvedor.app.data.db.interator.AaGroupInterator;
import com.lorvedor.app.data.db.interator.AaHistoryInteractor;
import com.lorvedor.app.data.db.interator.AaScheduleInteractor;
import com.lorvedor.app.data.db.interator.AaTagInteractor;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.data.db.schema.Schema;
import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.lorvedor.app.data.entity.tag.ContactEntity;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.HistoryEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * DatabaseApi over the ActiveAndroid tables through the Aa*Interactor classes. Lists are emitted
 * empty, not null, when no row matches.
 */
@Singleton
public class DatabaseApiImp implements DatabaseApi {

    /**
     * Holds no state and takes no arguments, so the injector can build the singleton directly.
     */
    @Inject
    public DatabaseApiImp() {
    }

    @Override
    public Observable<Boolean> saveTag(TagEntity entity) {
        // A null from save means no row was written, and that is emitted as false.
        return Observable.fromCallable(() -> AaTagInteractor.save(entity) != null);
    }

    @Override
    public Observable<List<TagEntity>> getListTag() {
        return Observable.fromCallable(() -> transformTags(AaTagInteractor.query()));
    }

    @Override
    public Observable<Boolean> deleteTag(TagEntity entity) {
        // Deletes by the entity's tag id and emits the interactor's own Boolean unchanged.
        return Observable.fromCallable(() -> AaTagInteractor.delete(entity.getTagId()));
    }

    @Override
    public Observable<List<TagEntity>> getListTag(String title) {
        return Observable.fromCallable(() -> transformTags(AaTagInteractor.queryByTitle(title)));
    }

    @Override
    public Observable<TagEntity> getTagDrive() {
        return Observable.fromCallable(() -> AaTagInteractor.transform(AaTagInteractor.queryByDrive(1)));
    }

    /**
     * Saves name and message, then replaces the group's stored contacts with the entity's list.
     */
    @Override
    public Observable<Boolean> saveGroup(GroupEntity entity) {
        return Observable.fromCallable(() -> {
            AaGroup aaGroup = AaGroupInterator.save(entity);
            // A failed group save returns before any contact row is touched, so the old contacts
            // stay.
            if (aaGroup == null) {
                return false;
            }
            // Contacts are saved as new rows every time, so the old rows of this group go first.
            deleteContacts(aaGroup.getId());
            List<ContactEntity> contactEntities = entity.getContactEntities();
            // A null list leaves the group with no contacts, because its old rows were already
            // deleted.
            if (contactEntities != null) {
                for (ContactEntity contactEntity : contactEntities) {
                    // Null items are skipped. The first contact whose save returns null ends the
                    // call with false; the group row and the contacts saved before it stay.
                    if (contactEntity != null && AaContactInteractor.save(aaGroup, contactEntity) == null) {
                        return false;
                    }
                }
            }
            return true;
        });
    }

    @Override
    public Observable<List<GroupEntity>> getListGroup() {
        return Observable.fromCallable(() -> {
            List<GroupEntity> groupEntities = new ArrayList<>();
            for (AaGroup aaGroup : AaGroupInterator.query()) {
                groupEntities.add(AaGroupInterator.transform(aaGroup));
            }
            return groupEntities;
        });
    }

    /**
     * Deletes the group row and its contacts.
     */
    @Override
    public Observable<Boolean> deleteGroup(GroupEntity entity) {
        return Observable.fromCallable(() -> {
            // Contacts go first, keyed by the group's id, then the group row. The emitted Boolean
            // is the group delete's result only.
            deleteContacts(entity.getId());
            return AaGroupInterator.delete(entity.getId());
        });
    }

    @Override
    public Observable<Long> saveHistory(HistoryEntity entity) {
        return Observable.fromCallable(() -> AaHistoryInteractor.save(entity));
    }

    /**
     * True when every entry was inserted.
     */
    @Override
    public Observable<Boolean> saveHistory(List<HistoryEntity> entities) {
        return Observable.fromCallable(() -> {
            boolean saved = true;
            // A null list saves nothing and emits true.
            if (entities != null) {
                for (HistoryEntity entity : entities) {
                    // A result of 0 also counts as a failure. The loop does not stop early: with
                    // three entries where the second returns -1, the first and third are still
                    // inserted and false is emitted.
                    if (AaHistoryInteractor.save(entity) <= 0) {
                        saved = false;
                    }
                }
            }
            return saved;
        });
    }

    /**
     * Newest first.
     */
    @Override
    public Observable<List<HistoryEntity>> getHistory() {
        return Observable.fromCallable(() -> {
            List<HistoryEntity> historyEntities = new ArrayList<>();
            for (AaHistory aaHistory : AaHistoryInteractor.getAll()) {
                historyEntities.add(AaHistoryInteractor.transform(aaHistory));
            }
            return historyEntities;
        });
    }

    @Override
    public Observable<Boolean> clearHistory() {
        // The method reference runs clear anew on every subscription.
        return Observable.fromCallable(AaHistoryInteractor::clear);
    }

    @Override
    public Observable<Boolean> saveSchedule(ScheduleData entity) {
        return Observable.fromCallable(() -> AaScheduleInteractor.save(entity));
    }

    /**
     * Every schedule, latest time first.
     */
    @Override
    public Observable<List<ScheduleData>> getSchedule() {
        return Observable.fromCallable(() -> {
            List<ScheduleData> scheduleDatas = new ArrayList<>();
            for (AaSchedule aaSchedule : AaScheduleInteractor.getAll()) {
                scheduleDatas.add(AaScheduleInteractor.transform(aaSchedule));
            }
            return scheduleDatas;
        });
    }

    @Override
    public Observable<ScheduleData> getScheduleById(long id) {
        return Observable.fromCallable(() -> AaScheduleInteractor.transform(AaScheduleInteractor.getById(id)));
    }

    @Override
    public Observable<Boolean> removeSchedule(long id) {
        return Observable.fromCallable(() -> AaScheduleInteractor.remove(id));
    }

    /**
     * Adds rows in the order the query returns them, so any ordering done by the interactor
     * carries through to the entities.
     */
    private static List<TagEntity> transformTags(List<AaTag> aaTags) {
        List<TagEntity> tagEntities = new ArrayList<>();
        for (AaTag aaTag : aaTags) {
            tagEntities.add(AaTagInteractor.transform(aaTag));
        }
        return tagEntities;
    }

    private static void deleteContacts(long groupId) {
        // The ? placeholder is bound to groupId. The delete runs at once on the calling thread,
        // inside the caller's callable.
        new Delete()
                .from(AaContact.class)
                .where(Schema.Contact.Column.GROUP_REF + "=?", groupId)
                .execute();
    }
}
