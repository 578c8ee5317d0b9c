/*
 * Read-only list of SuAccount records loaded through a MyBatis query. doQuery reads the
 * confirmdate, companyid and entryid criteria into one EOTMap of startdate, enddate, companyid and
 * entryid. It then replaces the whole criteria list with a single "params" HighQuery before
 * delegating to the superclass. Save, new, delete and modify commands are hidden. There is no
 * child table, user sorting is off and rows are ordered by model.comefrom.
 */
package com.meldavan.scm.su.base.suaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.su.base.suaccount.domain.SuAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class SuAccountTableForm extends EOTTableForm implements ApplicationListener {

    public SuAccountTableForm(HierarchicalFormModel parentFormModel,
                                String formObjectProperty,
                                String id) {
        super(parentFormModel, formObjectProperty, id);
    }

    public SuAccountTableForm(EOTDataStore dataStore, String id) {
        super(dataStore, id);
    }

    @Override
    public String[] getFilterCols() {
        // Every displayed column can be filtered, because this returns the column property names
        // unchanged.
        return this.getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returning null means no detail table is built under this list.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }



    @Override
    public EOTEntity beforeNew() {
        // A new record starts with USESTATUS_INITIAL and EOTSTATUS_NEW and no other fields set.
        SuAccount suAccount = new SuAccount();
        suAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suAccount;
    }



    @Override
    public EOTForm getPropertyForm() {
        // Uses the model id "suAccount", the same id SuAccountView.getModelId returns.
        return new SuAccountForm(new SuAccount(),"suAccount");
    }

    @Override
    public boolean isMybatisQuery() {
        // 是否是mybatis查询
        return true;
    }

    @Override
    public void doQuery(List<HighQuery> querylist) {
        // A fresh map per call, so parameters from an earlier query never carry over.
        EOTMap params = new EOTMap();
        for (int i = 0; i < querylist.size(); i++) {
            HighQuery highQuery = querylist.get(i);
            String properties = highQuery.getProperties();
            // Only three property names are recognised. Criteria for any other property are read
            // but discarded when the list is cleared below.
            if (properties.equals("confirmdate")) {
                Date d = (Date) highQuery.getValue1();
                // Both bounds are formatted as day-only strings, so the time of day is dropped. A
                // null bound adds no key, which leaves that end of the range open.
                SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
                if (d != null) {
                    params.put("startdate", simpleFormat.format(d));
                }
                Date d2 = (Date) highQuery.getValue2();
                if (d2 != null) {
                    params.put("enddate", simpleFormat.format(d2));
                }
            } else if (properties.equals("companyid")) {
                Object value1 = highQuery.getValue1();
                if (value1 != null) {
                    // Removes brackets from the value's text form. A list printing as "[12, 15]"
                    // becomes "12, 15", and a single Long 12 stays "12".
                    String replace = value1.toString().replace("[", "").replace("]", "");
                    params.put("companyid",replace);
                }
            } else if (properties.equals("entryid")) {
                Object value1 = highQuery.getValue1();
                if (value1 != null) {
                    String replace = value1.toString().replace("[", "").replace("]", "");
                    params.put("entryid",replace);
                }
            }

        }
        // The caller's list is emptied in place, and only after every criterion has been read. On
        // return it holds just the "params" entry.
        querylist.clear();
        HighQuery createHighQuery = HighQuery.createHighQuery("params", "params", params);
        querylist.add(createHighQuery);
        // The superclass receives a one-element list whose value is the parameter map.
        super.doQuery(querylist);
    }

    @Override
    public String getOrderByClause() {
        // Rows are ordered by model.comefrom, since user sorting is disabled below.
        return "model.comefrom";
    }

    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Registers the four editing commands as hidden before returning the superclass's
        // hidden-command vector, which leaves the list read-only.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }


}
