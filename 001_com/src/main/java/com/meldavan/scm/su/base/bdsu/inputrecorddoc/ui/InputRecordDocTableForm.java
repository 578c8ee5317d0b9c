/*
 * Manages the master table of input record documents and its Excel import. The confirm, unconfirm,
 * excelinput and setExcel commands are routed through doExecuteCommand. Excel import reads an .xls
 * or .xlsx file and looks up the current employee's saved column mapping, an ExcelJson row keyed
 * by entity class name and input man id. It either applies that mapping at once, or lets the user
 * build one in an ExcelSetUpWidget dialog, saves it through the suConDoc_saveJson request and then
 * creates one entity per data row. setExcel only edits and saves the mapping. Editing and deleting
 * are allowed only while a document's use status is still initial.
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

import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledWidgetApplicationDialog;

public class InputRecordDocTableForm extends EOTTableForm implements ApplicationListener {
	public InputRecordDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InputRecordDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds a detail table over its own empty data store, with an InputRecordDtlForm as property
	 * form and this form as parent, and registers it through addChildForm; the method returns
	 * null, so the child is known only through that registration.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		//入库行明细
		EOTDataStore dataStore = new EOTDataStore();
		InputRecordDtlTableForm inputRecordDtlTableForm = new InputRecordDtlTableForm(
				dataStore, "inputRecordDtl");
		inputRecordDtlTableForm.setPropertyForm(new InputRecordDtlForm(new InputRecordDtl(),"inputRecordDtl"));
		inputRecordDtlTableForm.setParentForm(this);
		addChildForm(inputRecordDtlTableForm);
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new document starts with initial use status, new EOT status, a creation date taken from
	 * the server clock, and the logged-in employee and entry as input man and entry, so
	 * ErpClientUserManager must already hold both.
	 */
	public EOTEntity beforeNew() {
		InputRecordDoc inputRecordDoc = new InputRecordDoc();
		inputRecordDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		inputRecordDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		inputRecordDoc.setCredate(getServerSysdate());
		inputRecordDoc.setInputmanid(ErpClientUserManager.getEmployee()
    			.getEmployeeId());
		inputRecordDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return inputRecordDoc;
	}
	
	/**
	 * Every call returns a new form over an empty InputRecordDoc; the import code calls it
	 * repeatedly only to learn the entity class.
	 */
	public EOTForm getPropertyForm() {
			return new InputRecordDocForm(new InputRecordDoc(),"inputRecordDoc");
	}
	
	/**
	 * The two custom commands are added before the superclass registers its own.
	 */
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		} else if ("excelinput".equals(commandId)) {
			excelinput(commandId);
		} else if ("setExcel".equals(commandId)) {
			setExcel(commandId);
		}
		// This runs for every command id, the four handled above included, after the local handler
		// returns.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Imports documents from an Excel file. The map read from the sheet feeds only the mapping
	 * dialog; cell values are read back from the file one by one. An EOTException shows its own
	 * message, and any other exception prints its trace and shows the generic import-failed
	 * message.
	 */
	@SuppressWarnings("unchecked")
	private void excelinput(String commandId) {
		JFileChooser dlg = new JFileChooser();
		dlg.setDialogTitle("Open JPEG file");
		dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int result = dlg.showOpenDialog(getControl());
		File file = null;
		// Cancelling or closing the chooser leaves file null, and the command ends with no
		// message.
		if (result == JFileChooser.APPROVE_OPTION) {
			file = dlg.getSelectedFile();
		}
		if (file == null) {
			return;
		}
		try {
			Map map = new HashMap();
			// Only the extensions xlsx and xls are accepted; any other extension shows a
			// format-error message and stops the import.
			String filename = ExcelInputHelper.getExtensionName(file.getName());
			if (filename.equals("xlsx")) {
				map = ExcelInputHelper.readXlsx(file);
				
			} else if (filename.equals("xls")) {
				map = ExcelInputHelper.readXls(file);
				
			} else {
				showMessage("提示", "格式错误");
				return;
			}
			String jsonclassname = this.getPropertyForm()
					.getFormObject().getClass().getName();
			Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
			// Mappings are stored per entity class and per employee, so each user keeps a separate
			// mapping for this import.
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";

			Map params = new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					ExcelJson.class);
			// If several rows match, only the first one returned is used.
			if (list != null && list.size() > 0) {
				ExcelJson excelJson = (ExcelJson) list.get(0);
				String content = excelJson.getContent();
				ObjectMapper mapper = new ObjectMapper();
				// The saved content is a JSON object keyed by Excel header (mapper name), and each
				// value is an object with at least a propertyName entry, in the shape that keymap
				// is written in below.
				Map readmap = mapper.readValue(content, Map.class);
				int rownum = ExcelInputHelper.getExcelRownum(file);
				// Row indexes run from 1 through rownum inclusive, so row 0 is never read as data.
				for (int k = 1; k <= rownum; k++) {
					Class cl = this.getPropertyForm()
							.getFormObject().getClass();
					// The entity is created by reflection from the form object's class, which
					// therefore needs an accessible no-argument constructor.
					EOTEntity newInstance = (EOTEntity) cl
							.newInstance();
					BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
					Set<String> key = readmap.keySet();
					Iterator<String> iter = key.iterator();
					while (iter.hasNext()) {
						String mappername = (String) iter.next();
						Map maps = (Map) readmap.get(mappername);
						String propertyName = (String) maps.get("propertyName");
						// The column index is looked up by header name again for every row and
						// every mapping entry.
						int num = ExcelInputHelper.getExcelcoloumNum(file, mappername);

						String value = ExcelInputHelper.getExcelValue(k, num, file);
						// Only Long, String and BigDecimal properties are filled, and properties
						// of any other type keep their defaults. For example, a cell "12" becomes
						// 12L for a Long property. A cell that cannot be parsed for a Long or
						// BigDecimal property throws, which ends the import with the generic
						// failure message; rows already added stay in the data store.
						Class type = beanimp.getPropertyType(propertyName);
						if (type == Long.class) {
							beanimp.setPropertyValue(propertyName,Long.parseLong(value));
						}else if (type == String.class) {
							beanimp.setPropertyValue(propertyName,value);
						}else if (type == BigDecimal.class) {
							beanimp.setPropertyValue(propertyName,new BigDecimal(value));
						}
					}
					// Each entity is added to the data store and then passed to handleNewObject,
					// one row at a time.
					getDataStore().add(newInstance);
					handleNewObject(newInstance);
				}
				return;
			}
			// No saved mapping exists, so the dialog opens with the sheet map and no preset
			// mapping.
			EOTForm form = this.getPropertyForm();
			ExcelSetUpWidget widget = new ExcelSetUpWidget(form, this, map,null);
			TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(
					widget, 1);
			dialog.setTitle("设置导入Excel对应关系");
			dialog.showDialog();
			Boolean isresult = dialog.getResult();
			// A false result ends the import without saving anything.
			if (!isresult) {
				return;
			}
			List domainFields = ExcelInputHelper.getDomainFields(this.getPropertyForm()
					.getFormObject().getClass());
			ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog.getWidget();
			JTable targetTable = widgets.getTargetTable();
			Map keymap = new HashMap();
			// The target table has one row per domain field: column 0 holds the display name,
			// column 1 the property name and column 2 the chosen Excel header. Rows without a
			// header are skipped. If two rows pick the same header, the later row replaces the
			// earlier one in keymap.
			for (int i = 0; i < domainFields.size(); i++) {
				Object mapperName = targetTable.getModel().getValueAt(i, 2);
				if (mapperName == null || mapperName.equals("")) {
					continue;
				}
				Object property_CN_Name = targetTable.getModel().getValueAt(i, 0);
				Object propertyName = targetTable.getModel().getValueAt(i, 1);
				ExcelInfo info = new ExcelInfo();
				info.setMapperName(mapperName.toString());
				info.setPropertyName(propertyName.toString());
				info.setProperty_CN_Name(property_CN_Name.toString());
				keymap.put(mapperName.toString(), info);
			}
			String classname = this.getPropertyForm()
					.getFormObject().getClass().getName();
			ObjectMapper mapper = new ObjectMapper();
			// The serialised keymap is the JSON that the saved-mapping branch above reads back on
			// later imports.
			String content = mapper.writeValueAsString(keymap);
			ExcelJson excelJson = new ExcelJson();
			excelJson.setContent(content);
			excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			excelJson.setCredate(EOTServerHelper.getServerSysDate());
			excelJson.setClassname(classname);
			Courier reqCourier = new Courier();
			reqCourier.addObject("excelJson", excelJson);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// The mapping is saved on the server; the reply's param map is read for newexcelJson
			// here and for result in setExcel.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"suConDoc_saveJson");
			Map<String, Object> paramMap = respCourier.getParamMap();
			// A missing param map ends the import with no message.
			if(paramMap==null){
				return;
			}
			excelJson = (ExcelJson) paramMap.get("newexcelJson");
			// Rows are imported only if the server returns the saved mapping. They are driven
			// straight from the dialog's table, not from the saved JSON, using the same per-row
			// conversion as above.
			if (excelJson != null) {
				int rownum = ExcelInputHelper.getExcelRownum(file);
				for (int k = 1; k <= rownum; k++) {
					Class cl = this.getPropertyForm()
							.getFormObject().getClass();
					EOTEntity newInstance = (EOTEntity) cl
							.newInstance();
					BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
					for (int i = 0; i < domainFields.size(); i++) {
						Object mapperName = targetTable.getModel().getValueAt(i, 2);
						if (mapperName == null || mapperName.equals("")) {
							continue;
						}
						Object propertyName = targetTable.getModel().getValueAt(i, 1);
						int num = ExcelInputHelper.getExcelcoloumNum(file, mapperName.toString());
						String value = ExcelInputHelper.getExcelValue(k,num, file);
						Class type = beanimp.getPropertyType(propertyName.toString());
						if (type == Long.class) {
							beanimp.setPropertyValue(propertyName.toString(),Long.parseLong(value));
						}else if (type == String.class) {
							beanimp.setPropertyValue(propertyName.toString(),value);
						}else if (type == BigDecimal.class) {
							beanimp.setPropertyValue(propertyName.toString(),new BigDecimal(value));
						}
					}
					getDataStore().add(newInstance);
					handleNewObject(newInstance);
				}
				return;
			}
			// The server returned no saved mapping, so a save-failed message is shown and no rows
			// are imported.
			showMessage("提示", "保存对应关系失败");
			return;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				showMessage("提示", e.getMessage());
				return;
			}
			e.printStackTrace();
			showMessage("提示", "导入订单失败");
			return;
		}
	}
	//设置Excel
		@SuppressWarnings("unchecked")
		private void setExcel(String commandId) {
			// Edits and saves the Excel column mapping without importing any rows. It uses the
			// same file choice, format check and per-employee lookup as excelinput.
			JFileChooser dlg = new JFileChooser();
		    dlg.setDialogTitle("Open JPEG file");
		    dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
		    int result = dlg.showOpenDialog(getControl());
		    File file = null;
		    if (result == JFileChooser.APPROVE_OPTION) {
		    	file = dlg.getSelectedFile();
		    }
		    if(file==null){
		    	return;
		    }
		    try {
		    	Map map = new HashMap();
		    	String filename = ExcelInputHelper.getExtensionName(file.getName());
		    	if(filename.equals("xlsx")){
		    		map = ExcelInputHelper.readXlsx(file);
		    	}else if(filename.equals("xls")){
		    		map = ExcelInputHelper.readXls(file);
		    	}else{
		    		showMessage("提示", "格式错误");
		    		return;
		    	}
		    	String jsonclassname =this.getPropertyForm().getFormObject().getClass().getName();
		    	Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
		    	String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";

		    	Map params = new HashMap();
		    	params.put("inputmanid", inputmanid);
		    	params.put("classname", jsonclassname);
		    	List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,ExcelJson.class);
		    	ExcelSetUpWidget widget = null;
		    	EOTForm form = this.getPropertyForm();
		    	// When a mapping is saved, the dialog gets it as a preset, so the user edits it
		    	// instead of starting over.
		    	if(list!=null&&list.size()>0){
		    		ExcelJson excelJson = (ExcelJson) list.get(0);
		    		String content = excelJson.getContent();
		    		ObjectMapper mapper = new ObjectMapper();
		    		Map readmap = mapper.readValue(content, Map.class);
		    		widget = new ExcelSetUpWidget(form, this,map,readmap);
		    	}else{
		    		 widget = new ExcelSetUpWidget(form, this,map,null);
		    	}
		    	TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget, 1);
		    	dialog.setTitle("设置导入Excel对应关系");
		    	dialog.showDialog();
		    	Boolean isresult = dialog.getResult();
		    	if(!isresult){
		    		return;
		    	}
		    	List  domainFields = ExcelInputHelper.getDomainFields(this.getPropertyForm().getFormObject().getClass());
		    	ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog.getWidget();
		    	JTable targetTable = widgets.getTargetTable();
		    	Map keymap = new HashMap();
		    	for(int i =0;i<domainFields.size();i++){
		    		Object mapperName = targetTable.getModel().getValueAt(i, 2);
		    		if(mapperName==null||mapperName.equals("")){
		    			continue;
		    		}
		    		Object property_CN_Name=targetTable.getModel().getValueAt(i, 0);
		    		Object propertyName=targetTable.getModel().getValueAt(i, 1);
		    		ExcelInfo info = new ExcelInfo();
		    		info.setMapperName(mapperName.toString());
		    		info.setPropertyName(propertyName.toString());
		    		info.setProperty_CN_Name(property_CN_Name.toString());
		    		keymap.put(mapperName.toString(),info);
		    	}
		    	String classname = this.getPropertyForm().getFormObject().getClass().getName();
		    	ObjectMapper mapper = new ObjectMapper();
		    	String content = mapper.writeValueAsString(keymap);
		    	ExcelJson excelJson = new ExcelJson();
		    	excelJson.setContent(content);
		    	excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		    	excelJson.setCredate(EOTServerHelper.getServerSysDate());
		    	excelJson.setClassname(classname);
		    	Courier reqCourier = new Courier();
				reqCourier.addObject("excelJson", excelJson);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
				Map<String, Object> paramMap = respCourier.getParamMap();
				// The server's boolean result flag chooses the success or failure message, and a
				// missing param map counts as failure.
				if(paramMap!=null){
					boolean results = (Boolean) paramMap.get("result");
					if(results){
						showMessage("提示", "保存对应关系成功");
						return;
					}
					showMessage("提示", "保存对应关系失败");
					return;
				}
				showMessage("提示", "保存对应关系失败");
				return;
		    } catch (Exception e) {
		    	// Here every exception only prints its trace and shows no message.
		    	e.printStackTrace();
		    	return;
		    }
		}

	/**
	 * The server is called only when at least one row is selected; the list is used only for this
	 * emptiness check, and only the command id is passed on.
	 */
	private void unconfirm(String commandId) {
		List<InputRecordDoc> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	
	/**
	 * This uses the same selection guard as unconfirm before sending the command id.
	 */
	private void confirm(String commandId) {
		List<InputRecordDoc> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * A document can be edited only while it has a non-null initial use status and isWfEditable
	 * accepts it. A row must be selected, since the selected object is cast and read at once.
	 */
	public boolean canModify() {
		InputRecordDoc xjSales = (InputRecordDoc)getSelectData();
		Long usestatus = xjSales.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& this.isWfEditable(xjSales)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Deletion follows the same rule as canModify.
	 */
	public boolean canDelete() {
		InputRecordDoc lpsasuhighrecord = (InputRecordDoc)getSelectData();
		Long usestatus = lpsasuhighrecord.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& this.isWfEditable(lpsasuhighrecord)) {
			return true;
		}
		return false;
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
}
