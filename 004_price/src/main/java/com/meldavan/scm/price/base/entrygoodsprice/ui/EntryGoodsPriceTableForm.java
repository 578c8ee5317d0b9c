/*
 * Table of EntryGoodsPrice records limited to the logged-in user's entry. appendExtraWheres adds
 * an entry id condition to the superclass conditions, or shows a prompt and returns null when the
 * user has no entry. registerLocalCommands drops the new and delete commands, so rows can't be
 * added or removed from this table. isMybatisQuery reports true.
 */
package com.meldavan.scm.price.base.entrygoodsprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EntryGoodsPriceTableForm extends EOTTableForm implements ApplicationListener {
    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceTableForm.class);

    public EntryGoodsPriceTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EntryGoodsPriceTableForm(EOTDataStore store, String formid) {
        super(store, formid);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        // Creates a data store, discards it and returns null in place of a child form.
        new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List forms = super.registerLocalCommands();
        // Takes the new and delete commands out of the list the superclass built and leaves the
        // rest.
        forms.remove(this.getNewFormObjectCommand());
        forms.remove(this.getDeleteCommand());
        return forms;
    }

    public EOTEntity beforeNew() {
        EntryGoodsPrice res = new EntryGoodsPrice();
        res.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        res.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return res;
    }

    public EOTForm getPropertyForm() {
        return new EntryGoodsPriceForm(new EntryGoodsPrice(), "entryGoodsPrice");
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        Entry entry = ErpClientUserManager.getEntry();
        // With no entry the prompt is shown, and null is returned instead of the superclass
        // conditions.
        if (entry == null) {
            showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
            return null;
        }
        List querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        // Adds the condition entry.entryid = current entry id, typed as Long and marked selected.
        // For entry id 12, for example, the list gains entry.entryid = 12.
        String strProperties = "entry.entryid";
        query.setProperties(strProperties);
        query.setValue1(entry.getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }
    @Override
	public boolean isMybatisQuery() {
		return true;
	}


}
