/*
 * Table of SuInquiry rows loaded through a MyBatis query whose id derives from SuInquiry, with the
 * toolbar hidden and rows tied to the parent through goodsid. The only change it offers is a
 * delete item on the right-click menu. That item sends the selected row to the server request
 * suInquiry_doDelete and shows the returned message on failure. On success it removes the row from
 * the displayed list without querying again.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuInquiryTableForm extends EOTTableForm implements ApplicationListener {

	public SuInquiryTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuInquiryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table is shown beneath these rows.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		
		// New rows start with the initial usestatus and the new eotstatus. doDelete acts only on
		// -1, 1 or 2, so deleting such a row changes nothing unless its usestatus is one of those.
		SuInquiry suInquiry = new SuInquiry();
		suInquiry.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suInquiry.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suInquiry;
	}

	/* 属性表单 */
	@Override
	public EOTForm getPropertyForm() {
		return new SuInquiryForm(new SuInquiry(), "suInquiry");
	}
	public boolean isMybatisQuery(){
		return true;
	}
    /**
     * The platform builds the MyBatis statement id from the name SuInquiry.
     */
    public String getQueryId(){
        return getDefaultQueryId("SuInquiry");
    }
    public String getParentRelateName()throws Exception{
    	return "goodsid";
    }
    /**
     * 描述: 隐藏工具栏
     * 
     * @return 
     */
    protected boolean isHideToolBar() {
        return true;
    }
    @Override
    public List<HighQuery> appendExtraWheres(){
    	// The inherited conditions are returned unchanged. Unlike SuInquiryDtlTableForm, no
    	// usestatus filter is added.
    	List<HighQuery> list = super.appendExtraWheres();
    	return list;
    }
    /**
     * 添加右键菜单
     * 当右键时，弹出 删除 功能
     */
    @Override
    protected JPopupMenu getPopupMenu() {
	    // The delete item is appended to the end of the inherited menu.
	    JPopupMenu jp = super.getPopupMenu();
        JMenuItem hyperlink = new JMenuItem("删除");
        hyperlink.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				// The selected row is sent under the key suInquiry. The response must carry a
				// Boolean named result, because a missing one cannot be unboxed at the cast below.
				SuInquiry suInquiry = (SuInquiry)getSelectData();
				Courier reqCourier = new Courier();
				reqCourier.addObject("suInquiry", suInquiry);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suInquiry_doDelete");
				boolean result = (Boolean) respCourier.getParamMap().get("result");
				if (!result) {
					String message = (String) respCourier.getParamMap().get("message");
		        	showMessage("提示", message);
		        }else{
		        	showMessage("提示", "操作成功");
		        	// Removing the row from the final event list updates the table in place.
		        	// getSelectData is read again here, so it must still be the row that was sent.
		        	getFinalEventList().remove(getSelectData());
		        }
			}
        });
        jp.add(hyperlink);
        return jp;
    }
}
