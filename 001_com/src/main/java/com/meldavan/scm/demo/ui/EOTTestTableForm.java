/*
 * Grid for header records, with a child grid of detail lines and one extra command named test.
 * createChildForm builds an EOTTestDtlTableForm over its own store, sets its property form and
 * parent, and registers it as a child. The test command filters the selected rows on the client.
 * The remaining rows are sent to the server under the command id test, together with a parameter
 * map.
 */
package com.meldavan.scm.demo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.demo.domain.EOTTest;
import com.meldavan.scm.demo.domain.EOTTestDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EOTTestTableForm extends EOTTableForm implements ApplicationListener{
	
	//创建本界面对象
	public EOTTestTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
		
	}
	
	//在没有父子结构的情况下，创建本界面对象
	public EOTTestTableForm(EOTDataStore datas,String formId){
		super(datas,formId);
	}
	
	/**
	 * Filtering covers every displayed column, because the column property names are reused
	 * directly.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	
	
	/**
	 * The detail grid is created and registered as a side effect, and the method returns null. The
	 * form id eOTTestDtl matches EOTTest.getChildsID.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore datas = new EOTDataStore();
		EOTTestDtlTableForm eOTTestDtlTableForm = new EOTTestDtlTableForm(datas,"eOTTestDtl");
		//表格界面的属性界面
		eOTTestDtlTableForm.setPropertyForm(new EOTTestDtlForm(new EOTTestDtl(),"eOTTestDtl") );
		//子表格界面的父界面
		eOTTestDtlTableForm.setParentForm(this);
		//注意，其父面板已经是表格，不需要再创建分离面板了。
		
		//组件添加子渥表
		this.addChildForm(eOTTestDtlTableForm);
		
		return null;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		List result = super.registerLocalCommands();
		return result;
	}
	
	
	
	
	/**
	 * 当本表格添加新记录的时候就调用。它的作用就是创建记录的初始值
	 */
	@Override
	public EOTEntity beforeNew() {
		//创建初始记录，并存放到表格中
		EOTTest newrecord = new EOTTest();
		
		// Every new header row starts with initial use status and new record status before it is
		// placed in the grid.
		newrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);	//设置使用状态为：初始
		newrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);		//设置本记录状态为：新记录
		
		
		return newrecord;
	}
	
	
	@Override
	public EOTForm getPropertyForm(){
		return new EOTTestForm(new EOTTest(),"eOTTest");
	}
	
	/**
	 * 添加自定义命令
	 */
	@Override
	protected void registerCommands() {
		// Adds the command id test, which doExecuteCommand routes to test(); the base commands are
		// registered afterwards.
		addCommand("test");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		
		// Any id other than test is passed to the parent handler, so the built-in commands still
		// run.
		if (commandId.equals("test")) {
			test();
		}else {
			super.doExecuteCommand(commandId);
		}
		
	}
	
	private void test() {
		List datas = getSelectDataList();
		
		List serverdatas = new ArrayList();
		// Rows with a non-empty memo get eot_result -1 and a message and are left out of the
		// server batch. For example, if three rows are selected and one has a memo, two rows are
		// sent.
		for (Object object : datas) {
			EOTTest eOTTest = (EOTTest)object;
			
			String memo = eOTTest.getMemo();
			if (memo!=null&&memo.length()>0) {
				eOTTest.setEot_result(-1);
				eOTTest.setEot_message("不需要处理");
				
			}else {
				serverdatas.add(eOTTest);
			}
		}
		
		// If nothing was selected, or every selected row was filtered out, the user sees a notice
		// and nothing is sent.
		if (serverdatas.size()<=0) {
			showMessage("提示", "所选记录不需要处理！");
			return;
		}
		
		Map params = new HashMap();
		
		// A fixed value, 111, goes out under the key testparams1 along with the filtered rows.
		params.put("testparams1", "111");
		
		//发送到服务端执行自定义命令
		sendToServer("test", params, serverdatas);
	}
	
	@Override
	protected Vector<String> getUnAbleCommand() {
		
		
		return super.getUnAbleCommand();
	}
	
	
	
}
