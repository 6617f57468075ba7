/*
 * Room entity for question_table rows. It holds the question code as primary key, the title, the
 * number stored in oldno, and the variable fields used by searches. Public fields without
 * annotations map to columns of the same name.
 */
package belletro.com.physicsnumericalsolver;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "question_table")
public class Word {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "q_code")
    public String mCode;

    public String getTitle()     { return mTitle; }
    public int    getSn() { return sn; }
    public int    getQno() { return mQno; }
    public String getCode()     { return mCode; }

    @ColumnInfo(name = "q_title")
    public String mTitle;

    public int sn;

    @ColumnInfo(name = "oldno")
    public int mQno;

    public String mVar;

    public int mVno;

    public String Vlist;

    /**
     * Matched against the four LIKE patterns of the variable search.
     */
    public String mv, tv, pv, pv2;

    public Word(@NonNull String code, String title) {
        this.mCode = code;
        this.mTitle = title;
    }
    @Ignore
    public Word(@NonNull String code) {
        this.mCode = code;
    }
}
