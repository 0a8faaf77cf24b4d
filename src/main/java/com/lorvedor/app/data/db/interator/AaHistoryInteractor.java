/*
 * Converts history rows into HistoryEntity objects, and reads, inserts and clears the history
 * table. Reads are ordered newest first by the history_contact_time column, so
 * getByPhoneNumberAndSimConfig yields the latest entry for a number under one SIM setting. save
 * only inserts and never changes a row that already exists.
 */
package com.lorvedor.app.data.db.interator;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.entity.tag.HistoryEntity;

import java.util.List;

public class AaHistoryInteractor {
    public static HistoryEntity transform(AaHistory aaHistory) {
        HistoryEntity historyEntity = null;
        if (aaHistory != null) {
            historyEntity = new HistoryEntity();
            historyEntity.setId(aaHistory.getId());
            historyEntity.setContactId(aaHistory.contactId);
            historyEntity.setMessage(aaHistory.message);
            historyEntity.setPhoneNumber(aaHistory.phoneNumber);
            historyEntity.setTime(aaHistory.time);
            historyEntity.setSimConfig(aaHistory.simConfig);
        }
        return historyEntity;
    }

    /**
     * Deletes every history row with no filter; the returned true carries no row count.
     */
    public static boolean clear() {
        new Delete()
                .from(AaHistory.class)
                .execute();
        return true;
    }

    public static List<AaHistory> getAll() {
        return new Select()
                .from(AaHistory.class)
                .orderBy("history_contact_time DESC")
                .execute();
    }

    public static AaHistory getById(long id) {
        return new Select()
                .from(AaHistory.class)
                .where("Id=?", id)
                .executeSingle();
    }

    public static AaHistory getByPhoneNumberAndSimConfig(String phoneNumber, int simConfig) {
        List<AaHistory> aaHistories = new Select()
                .from(AaHistory.class)
                .where("history_phone_number=?", phoneNumber)
                .and("sim_config=?", simConfig)
                .orderBy("history_contact_time DESC")
                .execute();
        // Takes the first row of the newest-first ordering, or null when nothing matches; the
        // emptiness check covers the case where the query returns no rows.
        return aaHistories != null && !aaHistories.isEmpty()?aaHistories.get(0):null;
    }

    /**
     * Returns -1 for a null entity and also when a row with the entity's id already exists, since
     * that row is left untouched; otherwise it returns the id produced by save.
     */
    public static long save(HistoryEntity historyEntity) {
        long insertId = -1;
        if (historyEntity != null) {
            AaHistory aaHistory = getById(historyEntity.getId());
            if (aaHistory == null) {
                aaHistory = new AaHistory();
                aaHistory.message = historyEntity.getMessage();
                aaHistory.contactId = historyEntity.getContactId();
                aaHistory.phoneNumber = historyEntity.getPhoneNumber();
                aaHistory.time = historyEntity.getTime();
                aaHistory.simConfig = historyEntity.getSimConfig();
                insertId = aaHistory.save();
            }
        }
        return insertId;
    }
}
