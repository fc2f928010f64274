/*
 * Holds one gift's columns and derives the reminder time and the share text from them. String
 * fields start as empty strings unless the full constructor sets them. The getters return the
 * fields unchanged.
 */
package model;

import java.util.Calendar;

/** A gift for one of the contacts: a row of the gift table. */
public final class Gift {
    public long id;

    /** Column contact_id. */
    public long contactId;

    public String name = "";

    /** Path of the gift's picture, "" for none. */
    public String image = "";

    public String link = "";

    /**
     * getShareText prints this float with Java's formatting, so 12.5 stays 12.5 and 10 becomes
     * 10.0.
     */
    public float price;

    /** The gift's description (column description). */
    public String recipient = "";

    /** Due date in milliseconds (column due_date). */
    public long expiryDate;

    /**
     * When to be reminded, as the position in the expiry_notify list (column notify): 1 one week
     * before the due date, 2 two weeks before, 3 a month before; 0 is not chosen yet.
     */
    public int notifyDays;

    public Gift() {
    }

    public Gift(long id, long contactId, String name, String image, String link, float price, String description, long dueDate, int notify) {
        this.id = id;
        this.contactId = contactId;
        this.name = name;
        this.image = image;
        this.link = link;
        this.price = price;
        this.recipient = description;
        this.expiryDate = dueDate;
        this.notifyDays = notify;
    }

    /**
     * A gift with only a name, a due date and a reminder; {@code defaults} is the compiler's
     * default-argument mask for the other columns, which keep their defaults.
     */
    public Gift(String name, long dueDate, int notify, int defaults) {
        this.name = name;
        this.expiryDate = dueDate;
        this.notifyDays = notify;
    }

    public long getId() {
        return id;
    }

    public long getContact() {
        return contactId;
    }

    public String getGiftName() {
        return name;
    }

    public String getImageUrl() {
        return image;
    }

    public long getDueDate() {
        return expiryDate;
    }

    public int getExpiryPeriod() {
        return notifyDays;
    }

    /** The reminder time: the due date less one week, two weeks or (for any other option) a month. */
    public long notifyTime() {
        // Subtracting a month clamps the day, so a due date on a month's 31st lands on the last
        // day of a shorter previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(expiryDate);
        // 0, the unchosen option, and any value above 2 fall to the default and go back one month.
        switch (notifyDays) {
            case 1:
                // Calendar keeps the time of day, so across a daylight-saving change the
                // difference is not exactly 7 × 24 hours in milliseconds.
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                break;
            case 2:
                calendar.add(Calendar.WEEK_OF_YEAR, -2);
                break;
            default:
                calendar.add(Calendar.MONTH, -1);
        }
        return calendar.getTimeInMillis();
    }

    public long reminderTime() {
        return notifyTime();
    }

    /** The gift as plain text to share: name, price, link and description, one a line. */
    public String getShareText() {
        // Fields are joined with newlines even when empty, so a gift without a link leaves a blank
        // line.
        return name + "\n" + price + "\n" + link + "\n" + recipient;
    }
}
