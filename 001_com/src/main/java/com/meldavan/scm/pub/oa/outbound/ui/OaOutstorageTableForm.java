/*
 * Table form that lists OaOutstorage allocation rows as the child of an outbound record, linked
 * through outboundid. These rows are written by the server's confirm step. The table hides the
 * new, modify, delete, save and query commands, so it works as a read-only list here. Data is
 * loaded through the MyBatis query path.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaOutstorageTableForm extends EOTTableForm implements ApplicationListener {

	public OaOutstorageTableForm(HierarchicalFormModel parentFormModel, String property, String formid) {
		super(parentFormModel, property, formid);

	}
	public OaOutstorageTableForm(EOTDataStore eotds, String formid) {
		super(eotds, formid);
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Allocation rows have no further detail level, so no child table is created.
		return null;
	}
    protected List registerLocalCommands(){
       return super.registerLocalCommands();
    }
    /**
     * Builds the row used for a new record in the initial use status and new data status. The new
     * command is hidden, though.
     */
    public EOTEntity beforeNew(){
		OaOutstorage oaOutstorage=new OaOutstorage();
		//状态的初始设置
		oaOutstorage.setUsestatus(EOTConstant.USESTATUS_INITIAL); //初始
		oaOutstorage.setEotstatus(EOTConstant.EOTSTATUS_NEW);  //数据状态

		return oaOutstorage;
	}
    /**
     * Names the property that ties each allocation row to the selected parent outbound record.
     */
    public String getParentRelateName() throws Exception {
       return "outboundid";
    }
    public boolean isMybatisQuery(){
		return true;
	}
    /**
     * The commands are added to the hidden set before the parent builds its result, so they are
     * already included when it is returned.
     */
    protected Vector<String> getUnVisibleCommand() {
    	this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
        this.addUnVisibleCommand(getSaveCommandId());
        this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
    public EOTForm getPropertyForm() {
    	return new OaOutstorageForm(new OaOutstorage(),"oaOutstorage");
	}
}
