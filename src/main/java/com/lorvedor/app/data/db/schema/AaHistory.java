/*
 * ActiveAndroid model for one row of the history table: a contact id, phone number, message text,
 * a long time value and an int SIM setting, each bound to a column named in Schema.History. Java's
 * implicit public no-argument constructor lets ActiveAndroid create instances.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Schema.History.NAME)
public class AaHistory extends Model {

    @Column(name = Schema.History.Column.HISTORY_CONTACT_ID)
    public String contactId;

    @Column(name = Schema.History.Column.HISTORY_PHONE_NUMBER)
    public String phoneNumber;

    @Column(name = Schema.History.Column.HISTORY_MESSAGE)
    public String message;

    @Column(name = Schema.History.Column.HISTORY_TIME)
    public long time;

    @Column(name = Schema.History.Column.SIM_CONFIG)
    public int simConfig;
}
