/*
 * Edits one fee payment header record. It keeps payscale and paytotal consistent with total,
 * refuses a save where the paid amount exceeds the total, and narrows two pickers with raw SQL
 * conditions. onValueChanged reacts to user edits, onCheck runs before the record is accepted, and
 * getPickerOtherWheres adds conditions for the picker of a given field. Each of them ends by
 * delegating to the superclass, so the platform's own handling still runs.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;

import java.math.BigDecimal;
import java.util.List;

/**
 * 费用报销主
 */
public class FeePayDocForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public FeePayDocForm(FeePayDoc feePayDoc, String modelid) {
        super(feePayDoc, modelid);
        // The form id is the model id passed in, the same value the base class receives.
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    public void onValueChanged(String propertyName, Object value,
                               Object oldValue) {
        // paytotal is payscale × total, computed only when both are set; for example, payscale 0.8
        // and total 1000 give 800.0.
        if (propertyName.equals("payscale")) {
            Object payscaleobj = getPropertyValue("payscale");
            Object totalobj = getPropertyValue("total");
            if (!ObjectHelper.isNULL(payscaleobj) && !ObjectHelper.isNULL(totalobj)) {
                BigDecimal payscale = (BigDecimal) payscaleobj;
                BigDecimal total = (BigDecimal) totalobj;
                BigDecimal paytotal = payscale.multiply(total);

                setPropertyValueSilent("paytotal", paytotal);
            }
        }
        // In the reverse direction, payscale is paytotal ÷ total, rounded up (away from zero) to
        // two decimals, so 333 of 1000 gives 0.34, not 0.33.
        if (propertyName.equals("paytotal")) {
            Object paytotalobj = getPropertyValue("paytotal");
            Object totalobj = getPropertyValue("total");
            if (!ObjectHelper.isNULL(paytotalobj) && !ObjectHelper.isNULL(totalobj)) {
                BigDecimal paytotal = (BigDecimal) paytotalobj;
                BigDecimal total = (BigDecimal) totalobj;
                BigDecimal payscale = paytotal.divide(total, 2,BigDecimal.ROUND_UP);

                setPropertyValueSilent("payscale", payscale);
            }
        }
        // Runs after the local recalculation, whichever property changed.
        super.onValueChanged(propertyName, value, oldValue);
    }


    @Override
    public boolean onCheck() {

        // Missing amounts count as zero, so an empty paytotal always passes and an empty total
        // fails any positive paytotal.
        BigDecimal total = (BigDecimal) this.getPropertyValue("total") == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("total");
        BigDecimal paytotal = (BigDecimal) this.getPropertyValue("paytotal") == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("paytotal");
        // Rejects only when total is strictly less than paytotal; equal amounts go on to the
        // superclass checks.
        if (total.compareTo(paytotal) == -1) {
            showMessage("提示", "【支付金额不允许超总金额】");
            return false;
        }
        return super.onCheck();
    }


    @Override
    public List<HighQuery> getPickerOtherWheres (String fieldName){
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        FeePayDoc formObject = (FeePayDoc) getTmpFormObject();
        Long entryid = (Long) this.getPropertyValue("entryid");
        // The employee picker offers only rows registered in bms_invno_emp for the form's entryid
        // that also appear as recmanid in bms_feeaccount_doc or as salerid in FR_TC_sumINFO for
        // that same entryid. A null entryid is appended as the text null, and an SQL comparison
        // with NULL matches no row.
        if (fieldName.equals("invnoEmp.invnoempopcode")) {
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = new StringBuilder()
                    .append(" exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid=")
                    .append(entryid)
                    .append(")")
                    .append(" and (exists (select 1 from bms_feeaccount_doc doc where doc.recmanid={alias}.invnoempid and doc.entryid=")
                    .append(entryid)
                    .append(")")
                    .append("or exists (select 1 from FR_TC_sumINFO where salerid={alias}.invnoempid and entryid=")
                    .append(entryid)
                    .append("))")
                    .toString();
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

    else if(fieldName.equals("entryid")){
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        String wheres=" exists (select 1 from pub_entry t where t.entryid={alias}.entryid and t.entryid in (181,183,9008))";
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }
        // Any other field gets the superclass conditions unchanged.
        return querylist;
    }


}
