/*
 * Application-wide holder shared by the activities: a list of question codes that setCode_array
 * replaces by reference without copying, and an int qNo that starts at 2.
 */
package belletro.com.physicsnumericalsolver;

import android.app.Application;

import java.util.ArrayList;

public class MyApplication extends Application{
    ArrayList<String> code_array = new ArrayList<String>();
    private int qNo=2;

    public void setQNo(int aQno){
        qNo = aQno;
    }

    public int getQNo(){
        return qNo;
    }

    public ArrayList<String> getCode_array() {
        return code_array;
    }

    public void setCode_array(ArrayList<String> aCode_array) {
        this.code_array = aCode_array;
    }
}
