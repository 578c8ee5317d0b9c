/*
 * Holds the shift (rsaclass) and logical day (useday) chosen in SettleDayDialog, and
 * getAllProperties exposes exactly these two properties to the form layer.
 */
package com.meldavan.scm.retail.base.kp.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;

import java.util.Date;

public class SettleDay extends EOTEntity {

    private static final long serialVersionUID = 1L;
    private Long rsaclass;
    private Date useday;


    public Long getRsaclass() {
        return rsaclass;
    }

    public void setRsaclass(Long rsaclass) {
        this.rsaclass = rsaclass;
    }

    public Date getUseday() {
        return useday;
    }

    public void setUseday(Date useday) {
        this.useday = useday;
    }

    public SettleDay(){

    }

    public SettleDay(Date useday) {
        setUseday(EOTServerHelper.getServerSysDate());
    }

    public SettleDay(EOTDefObj eotDefObj){
        // Only the EOT status is set here, to the null status, and both fields stay unset.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public int compareTo(Object arg0) {

        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // These two names are the only properties reported for this entity, so any field added to
        // the class needs its name added here as well.
        return new String[]{"rsaclass","useday"};
    }

    public String getDescription() {
        return null;

    }
}
