/*
 * Table form for FlowQuery rows that adds two Excel commands to the inherited ones. setExcel reads
 * a chosen workbook and opens a mapping dialog, pre-filled with the current user's saved
 * column-to-property mapping if one exists, then sends the edited mapping to the server.
 * excelinput reuses that saved mapping, or collects and saves one the same way when none exists.
 * It then builds one entity per data row and adds each to the data store. Mappings are stored as
 * JSON, keyed by Excel column name, per entity class name and employee id.
 */
package com.meldavan.scm.sa.base.flowQuery.ui;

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
import com.meldavan.scm.sa.base.flowQuery.domain.FlowQuery;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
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

public class FlowQueryTableForm extends EOTTableForm implements ApplicationListener {
     //==============MEMBERS=======================================
	  public FlowQueryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
	        super(parentFormModel, property, formId);

	    }

	    public FlowQueryTableForm(EOTDataStore dataStore, String formId) {
	        super(dataStore, formId);

	    }

	    /**
	     * Filtering is offered on every column the table shows, because the filter columns are
	     * exactly the column property names.
	     */
	    public String[] getFilterCols() {
	        return getColumnPropertyNames();
	    }

	    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {

	        // No child table form is built for this table.
	        return null;
	    }

	    protected List registerLocalCommands() {

	        return super.registerLocalCommands();
	    }
	    @Override
		public EOTEntity beforeNew() {
	    	// Presets the initial use status and the new EOT status on every row created through
	    	// the new-row path.
	    	FlowQuery entity = new FlowQuery();
	    	entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    	entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			return entity;
		}


	    public EOTForm getPropertyForm() {

	    	// Builds a new FlowQuery and form on every call; the Excel code calls this repeatedly
	    	// and uses the form object's class both to create row entities and as the key of the
	    	// saved mapping.
	    	return new FlowQueryForm( new FlowQuery(),"flowQuery");
	      }
	    protected Vector<String> getUnVisibleCommand() {
	   	   	// The new-object and print command ids are added to the hidden list before the base
	   	   	// list is returned, so both commands are hidden on this table.
	   	   	addUnVisibleCommand(getNewFormObjectCommandId());
	   	  	addUnVisibleCommand(getPrintCommandId());
	   	    return super.getUnVisibleCommand();
	    }
	   
	   
	   /**
	    * 注册Excel快速导入命令
	    */
	    
	    protected void registerCommands() {
	    	
	    	// These ids must match the strings checked in doExecuteCommand, which dispatches them
	    	// to excelinput and setExcel.
	    	addCommand("excelinput");
	    	addCommand("setExcel");
	    }
	    public void doExecuteCommand(String commandId) {
	    
			if("excelinput".equals(commandId) )
			{excelinput(commandId);}
			else if("setExcel".equals(commandId)){setExcel(commandId);}
			// The base handler runs after the Excel handlers for every id, including excelinput
			// and setExcel.
			super.doExecuteCommand(commandId);
			
	   	}
	    /**
	     * 设置excel对应关系
	     * @param commandId
	     */
		private void setExcel(String commandId) {
				// Only a file approved in the chooser is used; cancelling leaves file null and
				// returns with nothing changed.
				JFileChooser dlg = new JFileChooser();
	        	dlg.setDialogTitle("Open JPEG file");
	        	dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
	        	int result = dlg.showOpenDialog(getControl());
	        	File file = null ;
	        	if(result == JFileChooser.APPROVE_OPTION)
	            {
	                file = dlg.getSelectedFile();
	            }

	            if(file == null)
	            {
	                return;
	            }
	           
	            try
	            {  
	            	Map map = new HashMap();
	            	// The file extension picks the reader, xlsx or xls, and the result feeds the
	            	// mapping dialog; any other extension shows a message and stops before any
	            	// query runs.
	            	String filename = ExcelInputHelper.getExtensionName(file.getName());
	            	if(filename.equals("xlsx")){map = ExcelInputHelper.readXlsx(file);}
	    			else if(filename.equals("xls")){map = ExcelInputHelper.readXls(file);}
	    			else{showMessage("提示","格式错误");return;}
	            	
	            	String jsonclassname = getPropertyForm().getFormObject().getClass().getName();//获取对象名
	            	Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();//获取当前登陆人员
	            	// Saved mappings are keyed by entity class name and logged-in employee id, so
	            	// each user keeps a separate mapping per entity class.
	            	String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
	    			Map params = new HashMap();
	    			params.put("inputmanid", inputmanid);
	    			params.put("classname", jsonclassname);
	    			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
	    			ExcelSetUpWidget widget = null;
	    			EOTForm form = getPropertyForm();
					// If a mapping was saved, the first match's JSON is parsed and pre-fills the
					// dialog; otherwise the dialog opens with no mapping.
					if(list != null && list.size()>0)//判断是否已保存对应关系
	    			{
						ExcelJson excelJson = (ExcelJson) list.get(0);
	    				String content = excelJson.getContent();
	    				  ObjectMapper mapper = new ObjectMapper();
	    				  Map readmap = mapper.readValue(content, Map.class);//解析已保存的对应关系
	    				  widget = new ExcelSetUpWidget(form,this,map,readmap);
	    			}
					else
					{
					   widget = new ExcelSetUpWidget(form,this,map,null);
					}
					TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget,1);
					dialog.setTitle("设置导入Excel对应关系");
					dialog.showDialog(); 
					// Only a confirmed dialog goes on to save; otherwise the method returns with
					// nothing stored.
					Boolean isresult = dialog.getResult();
					if (isresult) {
						List domainFields = ExcelInputHelper.getDomainFields(getPropertyForm().getFormObject().getClass()); 
						ExcelSetUpWidget widgets = (ExcelSetUpWidget)dialog.getWidget(); 
						JTable targetTable= widgets.getTargetTable(); 
						Map keymap = new HashMap();
						// Row i of the target table is read for each domain field: column 0 holds
						// the display name, column 1 the property name and column 2 the chosen
						// Excel column, and rows with no Excel column are skipped. For example, a
						// row that picks Excel column Qty for property qty yields the entry Qty
						// mapped to an ExcelInfo holding qty.
						for (int i=0; i<domainFields.size(); i++) {
							Object mapperName = targetTable.getModel().getValueAt(i, 2); 
							if(mapperName!=null&&!mapperName.equals("")){
								Object property_CN_Name = targetTable.getModel().getValueAt(i, 0); 
								Object propertyName= targetTable.getModel().getValueAt(i, 1);
								ExcelInfo info = new ExcelInfo();
								info.setMapperName(mapperName.toString());
								info.setPropertyName(propertyName.toString());
								info.setProperty_CN_Name(property_CN_Name.toString());
								// Keys are Excel column names, so if two rows pick the same
								// column, the later row replaces the earlier one.
								keymap.put(mapperName.toString(), info);
							}
						}
						String classname = getPropertyForm().getFormObject().getClass().getName();
						ObjectMapper mapper = new ObjectMapper();
						// excelinput later parses this JSON back into nested maps and reads each
						// entry's propertyName value.
						String content=mapper.writeValueAsString(keymap);
						ExcelJson excelJson = new ExcelJson();
						excelJson.setContent(content);
						excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
						excelJson.setCredate(EOTServerHelper.getServerSysDate());
						excelJson.setClassname(classname);
						Courier reqCourier = new Courier();
						reqCourier.addObject("excelJson", excelJson);
						EOTReqHelper reqHelper = new EOTReqHelper();
						// The server saves the mapping through the suConDoc_saveJson request.
						// Success is reported only when the response map holds a true result; a
						// missing map counts as failure.
						Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","suConDoc_saveJson");
						Map<String, Object> paramMap = respCourier.getParamMap();
						if(paramMap != null){
							boolean results = (Boolean)paramMap.get("result");
							if(results){showMessage("提示","保存对应关系成功");return ;}
							else{showMessage("提示","保存对应关系失败");return ;}
						}else{showMessage("提示","保存对应关系失败");return ;}
					}else{return;}
	    			
	            	
			} catch (Exception e) {
				// Any error here, such as unreadable saved JSON or a failed request, is only
				// printed to the error stream, and no message is shown.
				e.printStackTrace();
			}
				
		}
	    /**
	     * Excel导入入口函数，从excel获取多笔单子或者1笔单子进行数据入库
	     * @param commandId
	     */
		private void excelinput(String commandId) {
			JFileChooser dlg = new JFileChooser();
        	dlg.setDialogTitle("Open JPEG file");
        	dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
        	int result = dlg.showOpenDialog(getControl());
        	File file = null ;
        	if(result == JFileChooser.APPROVE_OPTION)
            {
                file = dlg.getSelectedFile();
            }

            if(file == null)
            {
                return;
            }
           
            try
            {
            	Map map = new HashMap();
            	String filename = ExcelInputHelper.getExtensionName(file.getName());
            	if(filename.equals("xlsx")){map = ExcelInputHelper.readXlsx(file);}
            	else if(filename.equals("xls")){map = ExcelInputHelper.readXls(file);}
            	else{
            		showMessage("提示","格式错误");return;
            	}
            	String jsonclassname = getPropertyForm().getFormObject().getClass().getName();
            	Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
            	String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
    			Map params = new HashMap();
    			params.put("inputmanid", inputmanid);
    			params.put("classname", jsonclassname);
    			// When a mapping is saved for this class and employee, no dialog opens: rows are
    			// imported straight from the saved JSON and the method returns.
    			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
    			if(list != null && list.size()>0)
    			{
    				ExcelJson excelJson = (ExcelJson) list.get(0);
    				String content = excelJson.getContent();
    				  ObjectMapper mapper = new ObjectMapper();
					Map readmap = mapper.readValue(content, Map.class);
					// Rows are read from 1 up to and including rownum, so row 0 is never read as
					// data; with rownum 3, rows 1, 2 and 3 each become one entity.
					int rownum=ExcelInputHelper.getExcelRownum(file);
					for(int k=1;k<=rownum;k++)
					{
						// Each row gets a fresh entity of the form object's class from its
						// no-argument constructor, wrapped so that properties can be set by name.
						Class cl = getPropertyForm().getFormObject().getClass();
		            	EOTEntity newInstance = (EOTEntity) cl.newInstance();
		            	BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
				        Set key = readmap.keySet();
				        Iterator<String> iter = key.iterator();
				        while(iter.hasNext())
				        {
				        	String mappername = iter.next();
				        	Map maps = (Map) readmap.get(mappername);
				        	String propertyName = (String) maps.get("propertyName");
				        	// For each mapping entry the key is the Excel column name: its column
				        	// index is looked up, and the cell text at row k in that column is
				        	// read.
				        	int num = ExcelInputHelper.getExcelcoloumNum(file,mappername);
			                String value = ExcelInputHelper.getExcelValue(k,num,file);
			                Class type = beanimp.getPropertyType(propertyName);
			                // Conversion follows the property's declared type: Long and BigDecimal
			                // parse the text, String keeps it as it is, and Date uses the
			                // yyyy-MM-dd pattern; properties of other types stay unset. Text that
			                // fails to parse throws, which ends the import with the generic
			                // failure message while rows already added stay in the store.
			                if(type==Long.class){beanimp.setPropertyValue(propertyName, Long.parseLong(value));}
		            		else if(type==String.class){beanimp.setPropertyValue(propertyName, value );}
		            		else if(type==BigDecimal.class){beanimp.setPropertyValue(propertyName,new BigDecimal(value));}
		            		else if(type==Date.class){SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		            		beanimp.setPropertyValue(propertyName.toString(), df.parse(value)); } 
		            	
				          }
				        // The entity is added to the data store first and then passed to
				        // handleNewObject.
				        getDataStore().add(newInstance);
				        handleNewObject(newInstance);
				        
					}
					return;
    			}
				EOTForm form = getPropertyForm();
				// This path runs only when no mapping was saved, so the dialog always opens empty.
				ExcelSetUpWidget widget = new ExcelSetUpWidget(form,this,map,null);
				TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget,1);
				dialog.setTitle("设置导入Excel对应关系");
				dialog.showDialog(); 
				Boolean isresult = dialog.getResult();
				if (isresult) {
					// The mapping is collected from the dialog exactly as in setExcel.
					List domainFields = ExcelInputHelper.getDomainFields(getPropertyForm().getFormObject().getClass()); 
					ExcelSetUpWidget widgets = (ExcelSetUpWidget)dialog.getWidget(); 
					JTable targetTable= widgets.getTargetTable(); 
					Map keymap = new HashMap();
					for (int i=0; i<domainFields.size(); i++) {
						Object mapperName = targetTable.getModel().getValueAt(i, 2); 
						if(mapperName!=null&&!mapperName.equals("")){
							Object property_CN_Name = targetTable.getModel().getValueAt(i, 0); 
							Object propertyName= targetTable.getModel().getValueAt(i, 1);
							ExcelInfo info = new ExcelInfo();
							info.setMapperName(mapperName.toString());
							info.setPropertyName(propertyName.toString());
							info.setProperty_CN_Name(property_CN_Name.toString());
							keymap.put(mapperName.toString(), info);
						}
						
					}
					
					String classname = getPropertyForm().getFormObject().getClass().getName();
					ObjectMapper mapper = new ObjectMapper();
					String content=mapper.writeValueAsString(keymap);
					ExcelJson excelJson = new ExcelJson();
					excelJson.setContent(content);
					excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
					excelJson.setCredate(EOTServerHelper.getServerSysDate());
					excelJson.setClassname(classname);
					Courier reqCourier = new Courier();
					reqCourier.addObject("excelJson", excelJson);
					EOTReqHelper reqHelper = new EOTReqHelper();
					Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","suConDoc_saveJson");
					Map<String, Object> paramMap = respCourier.getParamMap();
					if(paramMap != null){
						// Unlike setExcel, success here depends on a newexcelJson object in the
						// response, not on the result flag; rows are imported only when that
						// object is present.
						excelJson = (ExcelJson)paramMap.get("newexcelJson");
						if(excelJson!=null)
						{
							int rownum=ExcelInputHelper.getExcelRownum(file);
							for(int k=1;k<=rownum;k++)
							{
								Class cl = getPropertyForm().getFormObject().getClass();
				            	EOTEntity newInstance = (EOTEntity) cl.newInstance();
				            	BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
				            	// Rows are imported from the dialog's target table rather than
				            	// from the saved JSON, with the same column lookup and type
				            	// conversion as the saved-mapping path above.
				            	for (int i=0; i<domainFields.size(); i++) {
									Object mapperName = targetTable.getModel().getValueAt(i, 2); 
									if(mapperName!=null&&!mapperName.equals("")){
										Object propertyName= targetTable.getModel().getValueAt(i, 1);
										int num = ExcelInputHelper.getExcelcoloumNum(file,mapperName.toString());
						                String value = ExcelInputHelper.getExcelValue(k,num,file);
						                Class type = beanimp.getPropertyType(propertyName.toString());
						                 System.out.print(type);
						                if(type==Long.class){beanimp.setPropertyValue(propertyName.toString(), Long.parseLong(value));}
					            		else if(type==String.class){beanimp.setPropertyValue(propertyName.toString(), value );}
					            		else if(type==BigDecimal.class){beanimp.setPropertyValue(propertyName.toString(),new BigDecimal(value));}
					            		else if(type==Date.class){SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
					            		beanimp.setPropertyValue(propertyName.toString(), df.parse(value)); } 
									}
								}
				            	
					        getDataStore().add(newInstance);
					        handleNewObject(newInstance); }
							return;
						}else{showMessage("提示","保存对应关系失败"); return; }
						
					}
					else{
						return ;
					}
				}else{return;}
            }
            catch(Exception e)
            {
            	// An EOTException shows its own message; any other error is printed and reported
            	// with a generic import-failure message.
            	if(e instanceof EOTException)
            	{showMessage("提示",EOTException.class.cast(e).getMessage());return ;}
            	e.printStackTrace();
                showMessage("提示","导入订单失败");
                return;
            }
			
		}
		public boolean isMybatisQuery(){
				return true;
			}	
}
