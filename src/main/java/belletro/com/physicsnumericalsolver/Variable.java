package belletro.com.physicsnumericalsolver;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the vlist table: a variable name and the number that the questions' variable
 * columns list between dots.
 */
@Entity(tableName = "vlist")
public class Variable {

    @PrimaryKey
    public int vno;

    public String var;
}
