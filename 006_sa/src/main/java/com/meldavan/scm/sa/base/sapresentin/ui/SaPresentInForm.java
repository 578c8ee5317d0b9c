/*
 * Edits a master record and limits its supplier picker to suppliers approved for the current
 * user's entry.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentInForm extends EOTForm {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public SaPresentInForm(SaPresentIn saPresentIn, String modelid) {
        super(saPresentIn, modelid);
        setId(modelid);
    }

    /**
     * Lays the form out in two sections, baseinfo and otherinfo.
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    public boolean getInitFlag() {
        return false;
    }

    /**
     * 获取选择界面where条件
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        // The current entry id is read on every picker call, though only the supplier condition
        // uses it.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();

        if (fieldName.equals("supplyer.supplyopcode")) {
            // 赠品入库单上选择供货商的时候只能选择在gsp认证是同意的
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // A supplier is listed only when a pub_entry_supplyer row for this entry has
            // gspusestatus equal to GSP_GSPUSESTATUS_QUALIFIED and suuesstatus equal to
            // SuUsestatus.ENABLE. A null gspusestatus counts as GSP_GSPUSESTATUS_WAITAPPROVE, and
            // a null suuesstatus as SuUsestatus.DISABLE.
            String wheres = " exists (select t.supplyid from pub_entry_supplyer t where "
                    + " nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
                    + ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus,"
                    + SuUsestatus.DISABLE + ") =" + SuUsestatus.ENABLE
                    + " and t.supplyid={alias}.supplyid and t.entryid="
                    + entryid + ")";

            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);

            querylist.add(query);

            return querylist;
        }

        // Other fields keep the base conditions unchanged.
        return querylist;
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInForm.class);

}
