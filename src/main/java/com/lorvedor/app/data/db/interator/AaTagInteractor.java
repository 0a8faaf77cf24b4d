/*
 * Converts tag rows into TagEntity objects and back, and queries tags by tag id, title, enabled
 * flag or drive flag. Each tag refers to a reply group and a no-reply group by row id. transform
 * resolves those ids through AaGroupInterator into full GroupEntity objects, while save writes
 * back only the ids. Lookup, update and delete are keyed by the string tagId, not by the row id.
 */
package com.lorvedor.app.data.db.interator;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;

import java.util.List;

public class AaTagInteractor {
    public static TagEntity transform(AaTag aaTag) {
        TagEntity tagEntity = null;
        if (aaTag != null) {
            tagEntity = new TagEntity();
            tagEntity.setId(aaTag.getId());
            tagEntity.setTagId(aaTag.tagId);
            tagEntity.setTagMessage(aaTag.tagMessage);
            tagEntity.setTagTitle(aaTag.tagTitle);
            // Flags are stored as 1 or 0, and only a stored 1 reads back as true.
            tagEntity.setEnabled(aaTag.tagEnabled == 1 );
            tagEntity.setTimeFrom(aaTag.tagTimeFrom);
            tagEntity.setTimeTo(aaTag.tagTimeTo);
            tagEntity.setEnableResponseSms(aaTag.tagEnableResponseSms == 1);
            tagEntity.setEnableResponseMissingCall(aaTag.tagEnableResponseMissingCall == 1);
            tagEntity.setTurnOffRing(aaTag.tagTurnOffRing == 1);
            tagEntity.setTurnOffVibrate(aaTag.tagTurnOffVibrate == 1);
            tagEntity.setRunByMode(aaTag.tagRunByMode);
            tagEntity.setDateFrom(aaTag.tagDateFrom);
            tagEntity.setDateTo(aaTag.tagDateTo);
            tagEntity.setWeekDays(aaTag.tagWeekDays);
            tagEntity.setReplyListMode(aaTag.tagReplyListMode);

            // When no reply group was set, save stored -1, queryById finds no group for it, and
            // transform returns null, so the entity gets a null group.
            AaGroup replyListGroup = AaGroupInterator.queryById(aaTag.tagReplyListGroup);
            GroupEntity groupEntity = AaGroupInterator.transform(replyListGroup);
            tagEntity.setReplyListGroup(groupEntity);

            tagEntity.setNoReplyListMode(aaTag.tagNoReplyListMode);
            AaGroup aaTagNoReplyListGroup = AaGroupInterator.queryById(aaTag.tagNoReplyListGroup);
            GroupEntity aaTagNoReplyListGroupEntity = AaGroupInterator.transform(aaTagNoReplyListGroup);
            tagEntity.setNoReplyListGroup(aaTagNoReplyListGroupEntity);
            tagEntity.setDrive(aaTag.tagDrive == 1);
        }
        return tagEntity;
    }

    /**
     * Lists only rows with tag_drive 0, sorted by title, so the drive tag is left out here and is
     * reached through queryByDrive instead.
     */
    public static List<AaTag> query() {
        return new Select()
                .from(AaTag.class)
                .where("tag_drive = 0")
                .orderBy("tag_title")
                .execute();
    }

    public static AaTag queryById(String id) {
        return new Select()
                .from(AaTag.class)
                .where("tag_id=?", id)
                .executeSingle();
    }

    public static List<AaTag> queryByTitle(String title) {
        return new Select()
                .from(AaTag.class)
                .where("tag_title LIKE ?", "%" + title + "%")
                .orderBy("tag_title")
                .execute();
    }


    public static List<AaTag> queryByEnabled(int enabled) {
        return new Select()
                .from(AaTag.class)
                .where("tag_enabled = "+enabled)
                .orderBy("tag_title")
                .execute();
    }

    /**
     * Returns a single row; if several rows share the flag value, only one of them comes back.
     */
    public static AaTag queryByDrive(int drive) {
        return new Select()
                .from(AaTag.class)
                .where("tag_drive = "+drive)
                .executeSingle();
    }

    public static AaTag save(TagEntity tagEntity) {
        String id = tagEntity.getTagId();
        AaTag aaTag = null;
        // A null tagId skips the lookup, so every save with a null tagId inserts a new row.
        if( id != null ) {
            aaTag = AaTagInteractor.queryById(id);
        }

        if (aaTag == null) {
            aaTag = new AaTag();
        }
        aaTag.tagId = tagEntity.getTagId();
        aaTag.tagTitle = tagEntity.getTagTitle();
        aaTag.tagMessage = tagEntity.getTagMessage();
        aaTag.tagEnabled = tagEntity.isEnabled() ? 1 : 0;

        aaTag.tagTimeFrom = tagEntity.getTimeFrom();
        aaTag.tagTimeTo = tagEntity.getTimeTo();
        aaTag.tagEnableResponseSms = tagEntity.isEnableResponseSms() ? 1 : 0;
        aaTag.tagEnableResponseMissingCall = tagEntity.isEnableResponseMissingCall() ? 1 : 0;
        aaTag.tagTurnOffRing = tagEntity.isTurnOffRing() ? 1 : 0;
        aaTag.tagTurnOffVibrate = tagEntity.isTurnOffVibrate() ? 1 : 0;
        aaTag.tagRunByMode = tagEntity.getRunByMode();
        aaTag.tagDateFrom= tagEntity.getDateFrom();
        aaTag.tagDateTo = tagEntity.getDateTo();
        aaTag.tagWeekDays = tagEntity.getWeekDays();
        aaTag.tagReplyListMode = tagEntity.getReplyListMode();
        // -1 marks that no group was chosen; transform turns it back into a null group because
        // queryById finds nothing for it.
        aaTag.tagReplyListGroup = tagEntity.getReplyListGroup() != null ? tagEntity.getReplyListGroup().getId() : -1;
        aaTag.tagNoReplyListMode = tagEntity.getNoReplyListMode();
        aaTag.tagNoReplyListGroup = tagEntity.getNoReplyListGroup() != null ? tagEntity.getNoReplyListGroup().getId() : -1;
        aaTag.tagDrive = tagEntity.isDrive() ? 1 : 0;
        // A non-positive id from save is reported as null instead of the row.
        Long idSave = aaTag.save();
        if(idSave<=0){
            return null;
        }
        return aaTag;
    }

    public static boolean delete(String id) {
        new Delete()
                .from(AaTag.class)
                .where("tag_id=?", id)
                .execute();
        // Returns true whether or not a tag with that tagId existed.
        return true;

    }

}
