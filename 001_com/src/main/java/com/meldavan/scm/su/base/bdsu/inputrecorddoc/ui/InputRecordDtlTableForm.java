/*
 * Swing table form for InputRecordDtl detail rows under a parent InputRecordDoc, with two custom
 * commands that import Excel rows into the table. Both commands read the chosen file's header row,
 * then look up a saved column-to-property mapping (ExcelJson) for this class and the current
 * employee. Editing a mapping happens in an ExcelSetUpWidget dialog, and the result is saved
 * through the "suConDoc_saveJson" server request. Import and delete are allowed only while the
 * parent's usestatus is 0.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.picker.ExcelSetUpWidget;
import com.meldavan.platform.trans.util.ExcelInputHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.excelinfo.ExcelInfo;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledWidgetApplicationDialog;

public class InputRecordDtlTableForm extends  EOTTableForm
		implements ApplicationListener{

	public InputRecordDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InputRecordDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table has no nested child form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// 有下级Form就new 
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Adds the two custom command ids before the base registration, so they are known to the
	 * command dispatch in doExecuteCommand.
	 */
	@Override
	protected void registerCommands() {
		// 注册自定义命令：导入Excel、设置Excel对应关系
		addCommand("excelinput");
		addCommand("setExcel");
		super.registerCommands();
	}
	
	/**
	 * Reads the parent form's selected InputRecordDoc, so a parent row must be selected before
	 * this is called. A null usestatus counts as not deletable, the same as any non-zero status.
	 */
	public boolean canDelete() {
		/**
		 * 判断父form的domain对象属性来确定是否可以删除
		 */
		InputRecordDoc inputRecordDoc = (InputRecordDoc) getParentForm().getSelectData();
		Long usestatus = inputRecordDoc.getUsestatus();
		if (usestatus != null &&(usestatus.equals(0L))){
			return true;
		}else{
			showMessage("提示", "正式状态不允许删除！");
			return false;
		}
	}
	
	/**
	 * After a custom command is handled, the base class also receives the same command id, for
	 * custom and built-in ids alike.
	 */
	public void doExecuteCommand(String commandId) {
		if ("excelinput".equals(commandId)) {
			excelinput(commandId);
		} else if ("setExcel".equals(commandId)) {
			setExcel(commandId);
		} 
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Builds one new detail row per data row of the chosen Excel file. If the current employee
	 * already has a saved mapping for this class, that mapping is applied directly. Otherwise the
	 * mapping dialog opens, the result is saved on the server, and then the rows are imported from
	 * the dialog's table.
	 */
	private void excelinput(String commandId) {
		InputRecordDoc inputRecordDoc = (InputRecordDoc) getParentForm().getSelectData();
		Long usestatus = inputRecordDoc.getUsestatus();
		if (usestatus != null &&(usestatus.equals(0L))){
			// 弹出界面 用于选择Excel文件
			JFileChooser dlg = new JFileChooser();
			dlg.setDialogTitle("Open JPEG file");
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int result = dlg.showOpenDialog(getControl());
			File file = null;
			if (result == JFileChooser.APPROVE_OPTION) {
				file = dlg.getSelectedFile();}
			if (file == null) {
				return;}
			try {
				Map map=new HashMap();
				// Only the extensions "xlsx" and "xls" are accepted; any other extension shows a
				// format message and stops.
				String filename=ExcelInputHelper.getExtensionName(file.getName());
				// 读取Excel文件第一行数据到map中
				if (filename.equals("xlsx")) {
					map=ExcelInputHelper.readXlsx(file);
				}else if (filename.equals("xls")) {
					map=ExcelInputHelper.readXls(file);
				}else{
					showMessage("提示", "格式错误");
					return ;
				}
				// getPropertyForm builds a new InputRecordDtlForm on every call, so this class
				// name always comes from a fresh InputRecordDtl.
				String jsonclassname = getPropertyForm().getFormObject().getClass().getName();
				Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
				String hql="From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
				Map params=new HashMap();
				params.put("inputmanid", inputmanid);
				params.put("classname", jsonclassname);
				List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
//			    之前存在数据
				 if(list!=null&&list.size()>0){
					 // Only the first matching saved mapping is used, even if the query returns
					 // several.
					 ExcelJson excelJson=(ExcelJson) list.get(0);
					//将模型中的字段和Excel列进行对应
					String content=excelJson.getContent();
				    // 每一列与excel相对应的属性的列名
					ObjectMapper mapper = new ObjectMapper();
					//    第一个excel每一列的列名，第二个是excel每一列与domain对应的属性
					Map readmap=(Map) mapper.readValue(content, Map.class);
					// Rows 1 through rownum inclusive are read, with the column index looked up by
					// header name for each cell.
					int rownum= ExcelInputHelper.getExcelRownum(file);
					for(int k=1;k<=rownum;k++){
//						导入excel数据
						Class cl=getPropertyForm().getFormObject().getClass();
						EOTEntity newInstance=(EOTEntity) cl.newInstance();
						BeanWrapperImpl beanimp=new BeanWrapperImpl(newInstance);
//						new一个对象
						Set<String> key = readmap.keySet();
						for(Iterator<String> iter = key.iterator();iter.hasNext();){
//							mappername excel中每一列的列名
							String mappername=iter.next();
							// Each saved value is itself a map whose "propertyName" entry names
							// the domain property that the Excel column fills.
							Map maps=(Map) readmap.get(mappername);
//							propertyName excel每一列是对应domain的属性名
							String propertyName=(String) maps.get("propertyName");
//							读取excel获取对应列
							int num=ExcelInputHelper.getExcelcoloumNum(file, mappername);
//							获取第k行中的数据
							String value =ExcelInputHelper.getExcelValue(k, num, file);
//							获取对应属性的类型
							Class type=beanimp.getPropertyType(propertyName);
							// Only Long, String and BigDecimal properties are set; a property of
							// any other type stays at its default. For example, a column mapped to
							// a BigDecimal property with cell text "12.5" sets new
							// BigDecimal("12.5").
							if(type==Long.class){
								beanimp.setPropertyValue(propertyName, Long.parseLong(value));
							}else if(type==String.class){
								beanimp.setPropertyValue(propertyName, value);
							}else if(type==BigDecimal.class){
								beanimp.setPropertyValue(propertyName, new BigDecimal(value));
							}
						}
						// The row is added to the data store before it is stamped with status 0,
						// creation date, input-man id and entry id, and only then handed to
						// handleNewObject.
						getDataStore().add(newInstance);
						InputRecordDtl inputRecordDtl = (InputRecordDtl)newInstance;
						inputRecordDtl.setUsestatus(0L); 
						inputRecordDtl.setCredate(this.getServerSysdate());
						inputRecordDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
						inputRecordDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
						this.handleNewObject(inputRecordDtl);
					}
					return;
				 }
				//				 打开Excel模型对话框
				 EOTForm form=this.getPropertyForm();
				 ExcelSetUpWidget widget=new ExcelSetUpWidget(form,this,map,null);
				TitledWidgetApplicationDialog dialog= new TitledWidgetApplicationDialog(widget,1);
				dialog.setTitle("设置导入Excel对应关系");
				dialog.showDialog();
				// Unless the dialog result is true, nothing is saved or imported.
				Boolean isresult=dialog.getResult();
				if(!isresult){
					return;
				}
//				与excel表格列向匹配的domain属性集合
				List domainFields=ExcelInputHelper.getDomainFields(this.getPropertyForm().getFormObject().getClass());
//				Table的结果
				ExcelSetUpWidget widgets=(ExcelSetUpWidget) dialog.getWidget();
				JTable targetTable=widgets.getTargetTable();
//				存放每一列excel与domain属性对应的内容
				Map keymap=new HashMap();
				// Reads the dialog table row by row: column 0 is the display name, column 1 the
				// property name and column 2 the chosen Excel column. Rows with no Excel column
				// are skipped. Two properties mapped to the same Excel column share one key, so
				// the later row replaces the earlier.
				for(int i=0;i<domainFields.size();i++){
					Object mapperName=targetTable.getModel().getValueAt(i, 2);
					if(mapperName==null||mapperName.equals("")){
					}else{
						Object property_CN_Name=targetTable.getModel().getValueAt(i, 0);
						Object propertyName=targetTable.getModel().getValueAt(i, 1);
						ExcelInfo info=new ExcelInfo();
						info.setMapperName(mapperName.toString());
						info.setPropertyName(propertyName.toString());
						info.setProperty_CN_Name(property_CN_Name.toString());
						//key代表excel的列名，value代表excel的列名字与domain对象属性字段对应的关系内容
						keymap.put(mapperName.toString(), info);
					}
				}
				// 获取domain对象的类路径名
				String classname=this.getPropertyForm().getFormObject().getClass().getName();
				ObjectMapper mapper = new ObjectMapper();
				 // The mapping is stored as JSON keyed by Excel column name. This is the same
				 // shape that readValue parses back into readmap on later imports.
				 String content=mapper.writeValueAsString(keymap);
				 ExcelJson excelJson=new ExcelJson();
				 excelJson.setContent(content);
				 excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				 excelJson.setCredate(EOTServerHelper.getServerSysDate());
				 excelJson.setClassname(classname);
					Courier reqCourier = new Courier();
					reqCourier.addObject("excelJson", excelJson);
					EOTReqHelper reqHelper = new EOTReqHelper();
					// The server is expected to return the saved mapping under "newexcelJson". A
					// null param map ends the import silently, and a missing entry shows the
					// save-failed message.
					Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
					Map<String, Object> paramMap = respCourier.getParamMap();
					if (paramMap == null)
						return;
					excelJson=(ExcelJson)paramMap.get("newexcelJson");
					if(excelJson!=null){
						int rownum= ExcelInputHelper.getExcelRownum(file);
						for(int k=1;k<=rownum;k++){
//							导入excel数据
							Class cl=getPropertyForm().getFormObject().getClass();
							EOTEntity newInstance=(EOTEntity) cl.newInstance();
							BeanWrapperImpl beanimp=new BeanWrapperImpl(newInstance);
//							new一个对象
							for(int i=0;i<domainFields.size();i++){
								Object mapperName=targetTable.getModel().getValueAt(i, 2);
								if(mapperName==null||mapperName.equals("")){
								}else{
									Object propertyName=targetTable.getModel().getValueAt(i, 1);
//									读取excel获取对应列
									int num=ExcelInputHelper.getExcelcoloumNum(file, mapperName.toString());
//									获取第k行中的数据
									String value =ExcelInputHelper.getExcelValue(k, num, file);
//									获取对应属性的类型
									Class type=beanimp.getPropertyType(propertyName.toString());
									if(type==Long.class){
										beanimp.setPropertyValue(propertyName.toString(), Long.parseLong(value));
									}else if(type==String.class){
										beanimp.setPropertyValue(propertyName.toString(), value);
									}else if(type==BigDecimal.class){
										beanimp.setPropertyValue(propertyName.toString(), new BigDecimal(value));
									}
								}
							}
							getDataStore().add(newInstance);
							this.handleNewObject(newInstance);
						}
						return;
					}
					showMessage("提示", "保存对应关系失败");
					return;
				} catch (Exception e) {
					if(e instanceof EOTException){
						showMessage("提示", e.getMessage());
						return;
					}
					e.printStackTrace();
					showMessage("提示", "导入订单失败");
					return;
				}	
			}else{
				this.showMessage("提示", "总单不是临时状态，不允许导入excel");
		}
	}
	
	/**
	 * Lets the user edit and save the column mapping without importing any rows. A mapping already
	 * saved for this class and employee is passed to the dialog as its starting state; otherwise
	 * the dialog starts with null.
	 */
	private void  setExcel(String commandId){
		// 弹出界面 用于选择Excel文件
			JFileChooser dlg = new JFileChooser();
			dlg.setDialogTitle("Open JPEG file");
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int result = dlg.showOpenDialog(getControl());
			File file = null;
			if (result == JFileChooser.APPROVE_OPTION) {
				file = dlg.getSelectedFile();}
			if (file == null) {
				return;}
			try {
				Map map=new HashMap();
				String filename=ExcelInputHelper.getExtensionName(file.getName());
				// 读取Excel文件第一行数据到map中
				if (filename.equals("xlsx")) {
					map=ExcelInputHelper.readXlsx(file);
				}else if (filename.equals("xls")) {
					map=ExcelInputHelper.readXls(file);
				}else{
					this.showMessage("提示", "格式错误");
					return ;
				}
				String jsonclassname = this.getPropertyForm().getFormObject().getClass().getName();
				Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
				String hql="From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
				Map params=new HashMap();
				params.put("inputmanid", inputmanid);
				params.put("classname", jsonclassname);
				ExcelSetUpWidget widget=null;
				List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
				EOTForm form=this.getPropertyForm();
//			    之前存在数据
				 if(list!=null&&list.size()>0){
				    ExcelJson excelJson=(ExcelJson) list.get(0);
					//将模型中的字段和Excel列进行对应
					String content=excelJson.getContent();
				    // 每一列与excel相对应的属性的列名
					ObjectMapper mapper = new ObjectMapper();
					//    第一个excel每一列的列名，第二个是excel每一列与domain对应的属性
					 Map readmap=(Map) mapper.readValue(content, Map.class);
					 // map holds the file's header row and readmap the previous mapping, so the
					 // dialog can show both the file's columns and the earlier choices.
					 widget=new ExcelSetUpWidget(form,this,map,readmap);
				 }else{
					 widget=new ExcelSetUpWidget(form,this,map,null);
				 }
//				 打开Excel模型对话框
				TitledWidgetApplicationDialog dialog= new TitledWidgetApplicationDialog(widget,1);
				dialog.setTitle("设置导入Excel对应关系");
				dialog.showDialog();
				Boolean isresult=dialog.getResult();
				if(!isresult){
					return;
				}
//				与excel表格列向匹配的domain属性集合
				List domainFields=ExcelInputHelper.getDomainFields(this.getPropertyForm().getFormObject().getClass());
//				Table的结果
				ExcelSetUpWidget widgets=(ExcelSetUpWidget) dialog.getWidget();
				JTable targetTable=widgets.getTargetTable();
//				存放每一列excel与domain属性对应的内容
				Map keymap=new HashMap();
				// Builds the mapping exactly as excelinput does: rows with an empty Excel column
				// are dropped, and the Excel column name becomes the key.
				for(int i=0;i<domainFields.size();i++){
					Object mapperName=targetTable.getModel().getValueAt(i, 2);
					if(mapperName==null||mapperName.equals("")){
					}else{
						Object property_CN_Name=targetTable.getModel().getValueAt(i, 0);
						Object propertyName=targetTable.getModel().getValueAt(i, 1);
						ExcelInfo info=new ExcelInfo();
						info.setMapperName(mapperName.toString());
						info.setPropertyName(propertyName.toString());
						info.setProperty_CN_Name(property_CN_Name.toString());
						//key代表excel的列名，value代表excel的列名字与domain对象属性字段对应的关系内容
						keymap.put(mapperName.toString(), info);
					}
				}
				// 获取domain对象的类路径名
				String classname=this.getPropertyForm().getFormObject().getClass().getName();
				ObjectMapper mapper = new ObjectMapper();
				 String content=mapper.writeValueAsString(keymap);
				 ExcelJson excelJson=new ExcelJson();
				 excelJson.setContent(content);
				 excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				 excelJson.setCredate(EOTServerHelper.getServerSysDate());
				 excelJson.setClassname(classname);
					Courier reqCourier = new Courier();
					reqCourier.addObject("excelJson", excelJson);
					EOTReqHelper reqHelper = new EOTReqHelper();
					// The server reply must carry a Boolean "result". Success and failure each
					// show a message, and a null param map counts as failure.
					Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
					Map<String, Object> paramMap = respCourier.getParamMap();
					boolean results = false;
					if (paramMap != null) {
						 results = (Boolean)paramMap.get("result");
					} else {
						showMessage("提示", "保存对应关系失败");
						return;
					}
					if (results) {
						showMessage("提示", "保存对应关系成功");
					} else {
						showMessage("提示", "保存对应关系失败");
					}
			} catch (Exception e) {
				e.printStackTrace();
			}	
	}

	/**
	 * Supplies the object for a new detail row: initial use status, new-record eotstatus, server
	 * date, and the current employee and entry.
	 */
	@Override
	public EOTEntity beforeNew() {
		InputRecordDtl inputRecordDtl = new InputRecordDtl();
		inputRecordDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL); //初始状态
		inputRecordDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW); //代表新增数据
		inputRecordDtl.setCredate(this.getServerSysdate());
		inputRecordDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		inputRecordDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return inputRecordDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new InputRecordDtlForm(new InputRecordDtl(), "inputRecordDtl");
	}

	public String getParentRelateName() {
		return "recordid";
	}
	
	/**
	 * Hides the new, modify, save and query commands, then returns the list built by the base
	 * class.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

}
