/*
 * Maps group rows to GroupEntity objects with their contacts attached, and saves, lists, fetches
 * and deletes groups by row id. save updates the row whose id matches the entity, or inserts a new
 * one when none matches. It writes only the name and message; contacts are stored separately
 * through AaContactInteractor.save.
 */
package com.lorvedor.app.data.db.interator;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.entity.tag.GroupEntity;

import java.util.List;

public class AaGroupInterator {
    public static GroupEntity transform(AaGroup aaGroup) {
        GroupEntity groupEntity = null;
        if (aaGroup == null) {
            return groupEntity;
        }
        groupEntity = new GroupEntity();
        groupEntity.setId(aaGroup.getId());
        groupEntity.setName(aaGroup.groupName);
        groupEntity.setMessage(aaGroup.groupMessage);
        // Contacts pass through AaContactInteractor.transform, so a group with no contacts gets
        // null here rather than an empty list.
        groupEntity.setContactEntities(AaContactInteractor.transform(aaGroup.getListContact()));
        return groupEntity;
    }

    public static AaGroup save(GroupEntity groupEntity) {
        AaGroup aaGroup = AaGroupInterator.queryById(groupEntity.getId());
        if (aaGroup == null) {
            aaGroup = new AaGroup();
        }
        aaGroup.groupMessage = groupEntity.getMessage();
        aaGroup.groupName = groupEntity.getName();
        Long idSave = aaGroup.save();
        if(idSave<=0){
            return null;
        }
        return aaGroup;
    }

    public static List<AaGroup> query() {
        return new Select()
                .from(AaGroup.class)
                .orderBy("group_name DESC")
                .execute();
    }

    public static AaGroup queryById(long id) {
        return new Select()
                .from(AaGroup.class)
                .where("Id=?", id)
                .executeSingle();
    }

    /**
     * Returns true whether or not a row with that id existed.
     */
    public static boolean delete(long id) {
        new Delete()
                .from(AaGroup.class)
                .where("Id=?", id)
                .execute();
        return true;

    }
}
