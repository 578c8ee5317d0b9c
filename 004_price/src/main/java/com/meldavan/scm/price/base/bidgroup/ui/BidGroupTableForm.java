/*
 * Master table of bid groups. createChildForm builds the nested BidGroupDtlTableForm, makes this
 * table its parent and registers it as a child, so the detail rows follow the selected group.
 * beforeNew fills a new BidGroup with defaults taken from the logged-in client user and the server
 * date, and rows are queried through MyBatis.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupDtl;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BidGroupTableForm extends EOTTableForm implements ApplicationListener {
	public BidGroupTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BidGroupTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 返回可以处理过滤匹配的列明
	 * @return
	 */
    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList parent) {

		// The detail table gets its own empty data store and property form. setParentForm is what
		// lets its beforeNew and multiCustom read the group selected in this table.
		EOTDataStore dataStoreEOTChild = new EOTDataStore();
		            BidGroupDtlTableForm bidGroupDtlTableForm = new BidGroupDtlTableForm(dataStoreEOTChild,"bidGroupDtl");
		            bidGroupDtlTableForm.setPropertyForm(new BidGroupDtlForm(new BidGroupDtl(), "bidGroupDtl"));
		            bidGroupDtlTableForm.setParentForm(this);
		            this.addChildForm(bidGroupDtlTableForm);
		            return bidGroupDtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新数据协助处理过程
	 */
	public EOTEntity beforeNew(){
		BidGroup bidGroup = new BidGroup();
		// New groups start in NORMAL use status and NEW EOT status.
		bidGroup.setUsestatus(ErpUsestatus.NORMAL);
		bidGroup.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Input man and entry come from ErpClientUserManager, so a current employee and entry must
		// exist, and each is stored both as an object and as its id.
		bidGroup.setInputMan(ErpClientUserManager.getEmployee());
		bidGroup.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		bidGroup.setEntry(ErpClientUserManager.getEntry());
		bidGroup.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The creation date comes from the server clock, while the start and end dates below come
		// from the local clock through Calendar.
		bidGroup.setCredate(EOTServerHelper.getServerSysDate());
		// The start date is set ten years before now, so a group created in year Y starts in Y-10.
		Calendar calendar = Calendar.getInstance();
    	calendar.add(Calendar.YEAR, -10);
		Date tenBeforeDate = calendar.getTime();
		bidGroup.setStartdate(tenBeforeDate);
		
		// A fresh Calendar is needed because the first one was moved back ten years, and the end
		// date is set 100 years after now.
		calendar = Calendar.getInstance();
    	calendar.add(Calendar.YEAR, 100);
		Date tenAfterDate = calendar.getTime();
		bidGroup.setEnddate(tenAfterDate);
		
		return bidGroup;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BidGroupForm(new BidGroup(), "bidGroup");
	}



	private Logger logger = LoggerFactory.getLogger(BidGroupTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

}
