/*
 * Read-only detail grid of SuHandleDtl rows under a selected SuHandle, queried through MyBatis
 * without pagination. Its only extra action is "suconfirm". The client first checks the selected
 * rows, and the request is sent to the server only if none of them is already confirmed.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuHandleDtlTableForm extends EOTTableForm implements
		ApplicationListener {

    public SuHandleDtlTableForm(HierarchicalFormModel parentFormModel, String property,
                                String formId) {
        super(parentFormModel, property,formId);
    }

    public SuHandleDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}


	public String[] getFilterCols() {
        // Every visible column can be filtered on.
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        new EOTDataStore();
        return null;
    }

    @Override
    public EOTEntity beforeNew() {
        //新建一个实体后，做些包装，比如将外表的键，关联上等
		SuHandleDtl suHandleDtl = new SuHandleDtl();
		suHandleDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        // Links the new detail to whichever SuHandle is currently selected in the master view.
        suHandleDtl.setSuHandle((SuHandle) getSelectData());
        suHandleDtl.setUsestatus(1L);
        return suHandleDtl;
    }

    public EOTForm getPropertyForm() {
		return new SuHandleDtlForm(new SuHandleDtl(),"suHandleDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding save, query, new and delete, together with canModify returning false, leaves
		// suconfirm as the only action that changes data.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
        // The name "rgid" ties these rows to their parent SuHandle.
        return "rgid";
    }

    @Override
    public boolean canModify() {
        return false;
    }

	private Logger logger = LoggerFactory.getLogger(
			SuHandleDtlTableForm.class);
	 /**
     * 使用mybatis查询
     * @return true
     */
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		addCommand("suconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("suconfirm")) {
			suconfirm(commandId);
		}
		// The base class still receives every command, including "suconfirm", after the local
		// handling.
		super.doExecuteCommand(commandId);
	}
	

	private void suconfirm(String commandId) {
		List userstate = getSelectDataList();
		// A null or empty selection does nothing: no message and no request.
		if (userstate != null && userstate.size()!=0) {
			List usestateList = new ArrayList();     
			for(int i=0;i<userstate.size();i++){	
				SuHandleDtl suHandleDtl = (SuHandleDtl)userstate.get(i);
				Long suconfirmflag = suHandleDtl.getSuconfirmflag();
				// Any non-null flag counts as already confirmed, whatever its value. For example,
				// if three rows are selected and one has the flag set to 0, the warning appears
				// and none of the three is sent.
				if (suconfirmflag != null) {
					usestateList.add(suHandleDtl);
				}
			}
			if (usestateList!=null && usestateList.size()!=0) {
				showMessage("提示", "已选项已经采购确认");
				return;
			}else {
				// Reached only when none of the selected rows has a confirm flag, so the whole
				// selection is sent together.
				sendToServer(commandId);
			}
		}
	}
	public boolean isUsePagination() {
		return false;
	}
	

}
