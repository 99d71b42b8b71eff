package com.db.surveyapp.DataCollection;

/**
 * One dashboard tile: its label, icon, the activity it opens, an optional short label for narrow
 * tiles and its background colour resource.
 */
public class DashboardModel {

    private String title;
    private int icon;
    private Class<?> activity;
    /**
     * Null for tiles built without a short label.
     */
    private String shortTitle;
    private int color;

    public DashboardModel(String title, int icon, Class<?> activity, int color) {
        this(title, icon, activity, null, color);
    }

    public DashboardModel(String title, int icon, Class<?> activity, String shortTitle, int color) {
        this.title = title;
        this.icon = icon;
        this.activity = activity;
        this.shortTitle = shortTitle;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getActivity() {
        return activity;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getColor() {
        return color;
    }
}
