package app.lockscreen;

class SettingsHolder {
    public static AdManager instance;

    static {
        // Created once, when the class is first initialized.
        instance = new AdManager();
    }

    private SettingsHolder() {
    }
}
