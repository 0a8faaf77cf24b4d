/*
 * Bus event carrying one message string, set once in the constructor and read with getMessage; no
 * other state travels with it.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;

/*
* update selected message from ListTemplateMessageFragment
*/
public class SelectTemplateMessageEvent extends BaseBusEvent {
    private String message;

    public SelectTemplateMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
