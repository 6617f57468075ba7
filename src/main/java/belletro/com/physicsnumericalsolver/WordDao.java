/*
 * Room queries that look up questions in question_table, and variable names and numbers in vlist.
 */
package belletro.com.physicsnumericalsolver;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WordDao {

    @Query("SELECT * FROM question_table WHERE q_code=:qno")
    Word getARow(String qno);

    @Query("SELECT q_title FROM question_table WHERE oldno=:oldno")
    String getTitleFromOldno(int oldno);

    @Query("SELECT * FROM question_table WHERE q_title=:title")
    Word getTitleSearch(String title);

    /**
     * Searching for 3 gives the title pattern '%3%' and the oldno pattern '%.3%.%'.
     */
    @Query("SELECT * FROM question_table WHERE q_title LIKE '%' || :word || '%' or  oldno LIKE '%.' || :word || '%.%'" )
    List<Word> getSearchRows(String word);

    /**
     * Every column must match its own pattern; "%.%" fills the slots that are not used.
     */
    @Query("SELECT * FROM question_table WHERE mv LIKE :mv and tv LIKE :tv and pv LIKE :pv and pv2 LIKE :pv2" )
    List<Word> getVSearchRows(String mv, String tv , String pv , String pv2);

    @Query("SELECT vno from vlist WHERE var=:var" )
    int getVNo(String var);

    /**
     * SQLite reads LIMIT 1,n as offset 1 and count n, so the first vlist row is skipped.
     */
    @Query("SELECT var FROM vlist LIMIT 1,:varcount" )
    List<String> getVList(int varcount);


    @Query("SELECT question_table.* FROM question_table LEFT JOIN vlist " +
            "on question_table.mv = vlist.vno " +
            "WHERE (question_table.q_code like '%' || :vs || '%') ORDER BY q_code" )
    List<Word> getTheRows(String vs);


}
