/*
 * Read-only list of goods records for the current entry. Queries run through MyBatis, and every
 * query is narrowed by two fixed conditions added to the parent's. The view creates this form with
 * a fresh data store and the model id. It supplies the same kind of property form the view does.
 * The save, new, delete and modify commands are hidden, and no child table is attached.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* <p><strong>描述单表</strong></p>
 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
public class SuGoodsRecordTableForm extends EOTTableForm implements ApplicationListener{
	public SuGoodsRecordTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
		
	}

	public SuGoodsRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 必须实现,子类设置过滤显示的字段
	 */
	public String[] getFilterCols() {
		// Filtering covers every column property, so adding a column also makes it filterable.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// No child table form is built for a selected row.
		return null;
	}
	
	@Override
	protected List registerLocalCommands(){
        return super.registerLocalCommands();
    }
	
	@Override
	public EOTEntity beforeNew() {
		// New records start with use status initial and EOT status new.
		SuGoodsRecord suGoodsRecord = new SuGoodsRecord();
		suGoodsRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suGoodsRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suGoodsRecord;
	}

	@Override
	public EOTForm getPropertyForm() {
    	return new SuGoodsRecordForm(new SuGoodsRecord(), "suGoodsRecord");
    }
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The parent's conditions are kept and two more are appended, so the list returned by
		// super must be mutable.
		List<HighQuery> querylist = super.appendExtraWheres();
		
		HighQuery query = new HighQuery();
		query = new HighQuery();
		// Only rows whose comefrom equals 1 are listed.
		query.setProperties("comefrom");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		HighQuery h = new HighQuery();
    	h.setProperties("entryid");
        // Rows are limited to the logged-in client user's entry id, read each time the query is
        // built, so different users see different rows.
        h.setValue1(ErpClientUserManager.getEntry().getEntryid());
        h.setType("=");
        h.setSelect(true);
        h.setClassType(Long.class);
        querylist.add(h);
		
		return querylist;
	}

	@Override
	protected Vector<String> getUnVisibleCommand()
    {

        // Hiding all four editing commands leaves the list view-only; the base result is returned
        // after these ids are added.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }
	
	private Logger logger = LoggerFactory.getLogger(SuGoodsRecordTableForm.class);
	
	
}
