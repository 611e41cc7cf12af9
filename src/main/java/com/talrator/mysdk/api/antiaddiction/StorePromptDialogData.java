package com.talrator.mysdk.api.antiaddiction;

/**
 * Texts of the prompt shown when the player enters the store.
 */
public class StorePromptDialogData {

    private final String title;
    private final String button;
    private final String body;

    public StorePromptDialogData(String title, String button, String body) {
        this.title = title;
        this.button = button;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getButton() {
        return button;
    }

    public String getBody() {
        return body;
    }
}
