package com.lorvedor.app.model.template;

/**
 * A ready-made title and message the user can pick for a tag.
 */
public class TemplateMessageModel {
    private String title;
    private String message;

    public TemplateMessageModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
