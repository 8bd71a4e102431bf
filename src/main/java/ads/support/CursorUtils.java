/*
 * Reads an int from the cursor's current row by column name; getColumnIndexOrThrow throws when the
 * column is absent.
 */
package ads.support;

import android.database.Cursor;

public final class CursorUtils {

    /**
     * The int in the named column of the cursor's current row.
     */
    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
