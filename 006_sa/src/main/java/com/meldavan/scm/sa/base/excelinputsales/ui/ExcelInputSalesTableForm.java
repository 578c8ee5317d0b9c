/*
 * Imports spreadsheet rows as new entities in this table, then validates selected rows and turns
 * them into orders through server requests. The import maps Excel columns onto entity properties
 * using a JSON mapping stored on the server for each entity class and each user; the mapping is
 * edited through a dialog. doExecuteCommand routes the four command ids registered in
 * registerCommands to their handlers. The check and generate handlers work only on selected rows
 * that are already saved, and they send only the rows whose checkflag and gensaflag allow it. They
 * then copy each server result back onto the local row with the same seqid. A row therefore moves
 * from unchecked (checkflag 0) to checked (1) to generated (gensaflag 1).
 */
package com.meldavan.scm.sa.base.excelinputsales.ui;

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
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.excelinfo.ExcelInfo;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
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

/**
 * Table form for ExcelInputSales rows, also listening for application events; the ids from
 * registerCommands are dispatched in doExecuteCommand.
 */
public class ExcelInputSalesTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Used when this table is nested in a parent form model and bound to one of its properties.
	 */
	public ExcelInputSalesTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Every displayed column property is offered for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Used when the table is built directly over a data store.
	 */
	public ExcelInputSalesTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * No child form is built; this always returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	protected List registerLocalCommands() {
    	return super.registerLocalCommands();
    }
	
	/**
	 * Hides the new-object and print commands by adding them to the hidden list before the base
	 * class returns it.
	 */
	protected Vector<String> getUnVisibleCommand(){
    	addUnVisibleCommand(getNewFormObjectCommandId());
    	addUnVisibleCommand(getPrintCommandId());
    	return super.getUnVisibleCommand();
    }

	/**
	 * These ids must match the literals tested in doExecuteCommand, or the command does nothing
	 * locally.
	 */
	protected void registerCommands() {
		addCommand("excelinput");
		addCommand("setExcel");
		addCommand("checkData");
		addCommand("genSaOrder");
	}


	public void doExecuteCommand(String commandId) {
		if ("excelinput".equals(commandId)) {
			excelinput(commandId);
		}else if("setExcel".equals(commandId))
		{
			setExcel(commandId);
		}
		else if("checkData".equals(commandId))
		{
			checkData(commandId);
		}
		else if("genSaOrder".equals(commandId))
		{
			genSaOrder(commandId);
		}
		// Runs for every id, including the four handled above, after the local handler has
		// returned.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 生成销售订单
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void genSaOrder(String commandId) {
		// Works only on the rows the user selected, not on the whole data store.
		List<ExcelInputSales> list=getSelectDataList();
		if(ObjectHelper.isNULL(list)){
			showMessage("提示", "请先选择单据进行操作！");
			return;
		}else {
			for (ExcelInputSales excelInputSales : list) {
				// A single unsaved row stops the command for the whole selection, before any flag
				// or message is changed.
				if(excelInputSales.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "请先进行保存！");
					return;
				}
			}
		}
		//过滤，只需要校验成功的单据才能生成销售订单，用于进行后台生成采购订单的方法
		List candolist=new ArrayList();
		for (ExcelInputSales excelInputSales : list) {
			Long checkflag=excelInputSales.getCheckflag();
			Long gensaflag=excelInputSales.getGensaflag();
			// Null flags count as 0, so the equals checks below cannot throw and an untouched row
			// counts as unchecked and not generated.
			if(gensaflag==null){
				gensaflag=0L;
			}
			if(checkflag==null){
				checkflag=0L;
			}
			// gensaflag is tested before checkflag, so a generated row is always excluded,
			// whatever its check state.
			if(gensaflag.equals(1L)){
				//如果生成过订单，则不再生成
				excelInputSales.setEot_result(-1);
				excelInputSales.setEot_message("该单据已经生成销售订单");
				continue;
			}
			// Only checkflag exactly 1 qualifies; 0, or any other value, marks the row -1 and
			// keeps it out of the request.
			if(checkflag.equals(1L)){
				candolist.add(excelInputSales);//放入可以后台的集合中，等待调用后台的方法
			}else {
				excelInputSales.setEot_result(-1);
				excelInputSales.setEot_message("该单据未经过校验");
			}
		}
		// Returns before any request if nothing qualified, so the rows keep only the messages set
		// above.
		if(candolist.size()<1){
			showMessage("提示", "没有可以生成采购订单的");
			return;
		}
		Map params=new HashMap();
		//发送请求
		Courier respCourier=sendRequest(commandId, candolist, params);
		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> listdoc = (List)respParamMap.get("entitys");
		if(listdoc!=null&&listdoc.size()>=1){//返回值存在
			int okCount=0;  //成功的条数
			int errorCount=0; //失败的条数
			// Each returned entity is matched to local rows by seqid. The counters count matched
			// local rows, so a returned entity with no local match adds nothing. Example: three
			// rows sent, two returned with result 0 and one with -1 gives 2 succeeded and 1
			// failed.
			for (int i = 0; i <listdoc.size() ; i++) {
				ExcelInputSales inputSales=(ExcelInputSales) listdoc.get(i);
				// eot_result 0 means success; setting gensaflag to 1 makes a later run skip this
				// row at the gensaflag check.
				if(inputSales.getEot_result()==0){
					//成功
					for (int k = 0; k < candolist.size(); k++) {
						ExcelInputSales sales=(ExcelInputSales) candolist.get(k);
						if(inputSales.getSeqid().equals(sales.getSeqid())){
							sales.setEot_result(0);
							sales.setEot_message("生成订单成功");
							sales.setGensaflag(1L);
							okCount=okCount+1;
						}
					}
				}else {
					//生成失败
					for (int k = 0; k < candolist.size(); k++) {
						ExcelInputSales sales=(ExcelInputSales) candolist.get(k);
						if(inputSales.getSeqid().equals(sales.getSeqid())){
							// On failure the server's code and message are copied, and gensaflag
							// returns to 0, so the row can be retried.
							sales.setEot_result(inputSales.getEot_result());
							sales.setEot_message(inputSales.getEot_message());
							sales.setGensaflag(0L);
							errorCount=errorCount+1;
						}
					}
				}
			}
			showMessage("提示","成功【"+okCount+"】条，失败【"+errorCount+"】条！");
			
		}else {
			// Shown when the response has no "entitys" list or an empty one; the local rows keep
			// their earlier state.
			showMessage("提示", "生成订单失败");
		}
		
	}

	/**
	 * 数据校验
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void checkData(String commandId)
	{
		List<ExcelInputSales> list=getSelectDataList();
		if(ObjectHelper.isNULL(list)){
			showMessage("提示", "请先选择单据进行操作！");
			return;
		}else {
			// Same guard as in genSaOrder: one unsaved selected row aborts the whole check.
			for (ExcelInputSales excelInputSales : list) {
				if(excelInputSales.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "请先进行保存！");
					return;
				}
			}
		}
		//过滤，只需要进行校验还未成功的校验才能调用后台的处理逻辑
		List candolist=new ArrayList();
		for (ExcelInputSales excelInputSales : list) {
			Long checkflag=excelInputSales.getCheckflag();
			Long gensaflag=excelInputSales.getGensaflag();
			if(gensaflag==null){
				gensaflag=0l;
			}
			if(checkflag==null){
				checkflag=0l;
			}
			// Rows that already have orders are skipped without a new message, so they keep their
			// last result.
			if(gensaflag.equals(1l)){
				//如果已经成功生成订单，不能校验
				continue;
			}
			// Only unchecked rows (checkflag 0, or null treated as 0) are sent; rows already
			// checked get result -1 and a message instead.
			if(checkflag.equals(0L)){
				candolist.add(excelInputSales);//放入可以后台的集合中，等待调用后台的方法
			}else {
				excelInputSales.setEot_result(-1);
				excelInputSales.setEot_message("该单据已经经过校验");
			}
		}
		Map params=new HashMap();
		//发送请求
		Courier respCourier=sendRequest(commandId, candolist, params);
		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> listdoc = (List)respParamMap.get("entitys");
		// Server summary text, shown once after all rows are updated.
		String message=(String) respParamMap.get("message");
		for (int i = 0; i <listdoc.size() ; i++) {
			ExcelInputSales inputsales=(ExcelInputSales) listdoc.get(i);
			// seqid is the only link between a returned entity and its on-screen row.
			Long seqid=inputsales.getSeqid(); //服务器返回值中的单据的序号
			if(inputsales.getEot_result()==0){
				//校验成功
				/**
				 当校验成功的时候，可能只是转换成功了部分数据，这个时候，前台录入的数据需要拿到这些转换后的生成的数据，否则显示不出来。
				 在不刷新页面的情况下，前台的数据会经过更改，从Excel转到系统的时候，系统的数据未必经过更改，所以需要筛选之后更新进来
				 **/
				//以下字段为转换后的字段，如果是转换前的字段，则不会发生变化。需要进行更新前台的该数据
				Long customid=inputsales.getCustomid();
				Long goodsid=inputsales.getGoodsid();
				Long factoryid=inputsales.getFactoryid();
				for (int k = 0; k <candolist.size() ; k++) {
					ExcelInputSales uiInputsales=(ExcelInputSales) candolist.get(k);
					if(uiInputsales.getSeqid().equals(seqid)){
						//以服务器返回的标记为准
						uiInputsales.setCheckflag(inputsales.getCheckflag());
						uiInputsales.setNoconverflag(inputsales.getNoconverflag());
						if(customid!=null){
							// The id is a Long concatenated into the HQL, so the query text can
							// only contain its digits.
							String hql = "From Customer c where c.customid="+customid;
							List cuslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, null, Customer.class);
							if(cuslist!=null&&cuslist.size()>0){
								//查询到了对应的客户档案
								Customer customer=(Customer) cuslist.get(0);
								uiInputsales.setCustomer(customer);
							}
						}
						if(goodsid!=null){
							String hql = "From Goods g where g.goodsid="+goodsid;
							List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, null, Goods.class);
							if(goodslist!=null&&goodslist.size()>0){
								//查询到了对应的商品档案
								Goods goods=(Goods) goodslist.get(0);
								uiInputsales.setGoods(goods);
							}
						}
						if(factoryid!=null){
							String hql = "From Factory f where f.factoryid="+factoryid;
							List faclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, null, Factory.class);
							if(faclist!=null&&faclist.size()>0){
								//查询到了对应的厂家档案
								Factory factory=(Factory) faclist.get(0);
								uiInputsales.setFactory(factory);
							}
						}
						// The result and message are copied after the associations, for every
						// matching row.
						uiInputsales.setEot_result(inputsales.getEot_result());
						uiInputsales.setEot_message(inputsales.getEot_message());
					}
				}
			}else {
				// On failure only the result and message change; checkflag, noconverflag and the
				// associations stay as they were.
				for (int k = 0; k <candolist.size() ; k++) {
					ExcelInputSales uiInputsales=(ExcelInputSales) candolist.get(k);
					if(uiInputsales.getSeqid().equals(seqid)){
						uiInputsales.setEot_result(inputsales.getEot_result());
						uiInputsales.setEot_message(inputsales.getEot_message());
					}
				}
			}
		}
		showMessage("提示", message);
	}
	
	/**
	 * 将Excel中内容读取出来
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void excelinput(String commandId)
	{
		// Cancelling the chooser leaves file null, and the method returns before reading anything.
		JFileChooser dlg = new JFileChooser();
        dlg.setDialogTitle("Open JPEG file");
        dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = dlg.showOpenDialog( getControl() );
        File file = null;
        if( result == JFileChooser.APPROVE_OPTION )
        {
             file = dlg.getSelectedFile();
        }
        if( file == null )
            return;
		try {
			Map map=new HashMap();
			// The extension picks the reader: "xlsx" or "xls"; any other extension shows a message
			// and stops.
			String filename=ExcelInputHelper.getExtensionName(file.getName()); //获取上传文件的扩展名
			if(filename.equals("xlsx"))
			{
			  // This map only seeds the mapping dialog; the import loops below read each cell
			  // again through ExcelInputHelper.
			  map=ExcelInputHelper.readXlsx(file); //读取Excel表格中的内容
			}
			else if(filename.equals("xls"))
			{
				map=ExcelInputHelper.readXls(file);
			}
			else
			{
				showMessage("提示", "格式错误");
				return;
			}
			// The saved mapping is looked up by the entity's class name and the current employee
			// id, so each user keeps a separate mapping for each entity class.
			String jsonclassname=this.getPropertyForm().getFormObject().getClass().getName();
			Long inputmanid=ErpClientUserManager.getEmployee().getEmployeeId();
			String hql="From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params=new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List<ExcelJson> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
			if(list!=null&&list.size()>0)
			{
				// If several mappings match, only the first returned is used.
				ExcelJson excelJson=list.get(0);
				String content=excelJson.getContent();//这就是保存的json结构的转换后的字符串
				ObjectMapper mapper = new ObjectMapper();
				// The JSON holds keymap as written in setExcel. Keys are Excel column names; each
				// value is read back by Jackson as a nested Map whose "propertyName" names the
				// target property.
				Map readmap = mapper.readValue(content, Map.class);
				int rownum=ExcelInputHelper.getExcelRownum(file); //获取记录的数目
				// Rows run from 1 to rownum inclusive, so index 0 is never read as data; rownum 3
				// gives rows 1, 2 and 3, and so three new entities.
				for (int k = 1; k <=rownum; k++) {
					Class cl=this.getPropertyForm().getFormObject().getClass();
					// One new instance per spreadsheet row, made by reflection; this needs an
					// accessible no-argument constructor.
					EOTEntity newInstance=(EOTEntity)cl.newInstance();
					BeanWrapperImpl beanimp=new BeanWrapperImpl(newInstance);
					Set<String> key = readmap.keySet();
					Iterator<String> iter = key.iterator();
					//遍历字段和Excel文件中列的隐射
					while (iter.hasNext()) {
						String mappername=iter.next();
						Map maps=(Map) readmap.get(mappername);
						String propertyName=(String) maps.get("propertyName");
						// The column index is found by column name, and the value is read
						// separately for each cell.
						int num=ExcelInputHelper.getExcelcoloumNum(file, mappername);
						//获取Excel的值
						String value=ExcelInputHelper.getExcelValue(k, num, file);
						//获取属性的类型
						Class type=beanimp.getPropertyType(propertyName);
						// Only Long, String and BigDecimal properties are filled; other types stay
						// unset. Long.parseLong or new BigDecimal on text such as "" or "abc"
						// throws, the catch below ends the import, and rows already added stay in
						// the data store.
						if(type==Long.class)
						{
							beanimp.setPropertyValue(propertyName, Long.parseLong(value));
						} else if(type==String.class)
						{
							beanimp.setPropertyValue(propertyName, value);
						} else if(type==BigDecimal.class)
						{
							beanimp.setPropertyValue(propertyName, new BigDecimal(value));
						}
					}
					
					// The row goes into the data store first; handleNewObject is called after it
					// has been added.
					getDataStore().add(newInstance);
					handleNewObject(newInstance);
				}
			}
			else
			{
				EOTForm form=this.getPropertyForm();
				// With no saved mapping, the dialog opens with only the sheet contents and no
				// preset mapping.
				ExcelSetUpWidget widget=new ExcelSetUpWidget(form,this, map,null);
				TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget,1);
				dialog.setTitle("设置导入Excel对应关系");
	            dialog.showDialog(); //设置Excel导入的对应关系
	            // The dialog result is true when the user confirms the mapping.
	            Boolean isresult = (Boolean)dialog.getResult();	    
				if(isresult)
				{
				   //对应按钮被选中
					//获取领域模型的字段
					List domainFields=ExcelInputHelper.getDomainFields(this.getPropertyForm().getFormObject().getClass());
					ExcelSetUpWidget widgets=(ExcelSetUpWidget) dialog.getWidget();
					JTable targetTable = widgets.getTargetTable();
					Map keymap=new HashMap();//建立一个Map,用于保存隐射关系
					//遍历目标表格，收集字段与Excel列的对应关系
					for (int i = 0; i < domainFields.size(); i++) {
						Object mapperName=targetTable.getModel().getValueAt(i, 2);
						if(mapperName==null||mapperName.equals("")){
							continue;
						}
						Object property_CN_Name=targetTable.getModel().getValueAt(i, 0);
						Object propertyName=targetTable.getModel().getValueAt(i, 1);
						ExcelInfo info=new ExcelInfo();
						info.setMapperName(mapperName.toString());
						info.setPropertyName(propertyName.toString());
						info.setProperty_CN_Name(property_CN_Name.toString());
						// Keyed by Excel column name, so if two properties name the same column,
						// the later table row replaces the earlier one in the stored JSON.
						keymap.put(mapperName.toString(), info);
					}
					
				        	String classname=this.getPropertyForm().getFormObject().getClass().getName(); //获取该类的字段的类名称
				        	ObjectMapper mapper = new ObjectMapper();
				        	String content=mapper.writeValueAsString(keymap);//转为json字符串
				        	ExcelJson excelJson=new ExcelJson();
				        	excelJson.setContent(content);
				        	excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId()); //设置当前客户端登录人的id
				        	excelJson.setCredate(EOTServerHelper.getServerSysDate());//设置创建日期
				        	excelJson.setClassname(classname); //设置该json字符串对应的实体字段的类名
				        	Courier reqCourier=new Courier();
							reqCourier.addObject("excelJson", excelJson);
							//发送EOTReqHelper请求  得到返回结果	
							EOTReqHelper reqHelper = new EOTReqHelper();
							// The mapping is saved through the server before importing; a non-null
							// "newexcelJson" in the reply is taken as success.
							Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
							Map paramMap = respCourier.getParamMap();
				        	if(paramMap!=null)
				        	{
				        		excelJson=(ExcelJson) paramMap.get("newexcelJson");//得到新创建的excelJson的值
					        	if(excelJson!=null)
					        	{
					        		 //导入的关系保存成功，根据对应关系，展示excel中的内容到领域模型中
					        		 int rownum=ExcelInputHelper.getExcelRownum(file); //获取记录的数目
					        		 for (int k = 1; k <=rownum; k++) {
											Class cl=this.getPropertyForm().getFormObject().getClass();
											EOTEntity newInstance=(EOTEntity)cl.newInstance();
											BeanWrapperImpl beanimp=new BeanWrapperImpl(newInstance);
											// This import reads the mapping straight from the
											// dialog table, not from the saved JSON, so every
											// mapped table row is applied.
											for (int i = 0; i < domainFields.size(); i++) {
												Object mapperName=targetTable.getModel().getValueAt(i, 2);
												if(mapperName==null||mapperName.equals("")){
													continue;
												}
												Object propertyName=targetTable.getModel().getValueAt(i, 1);
												int num=ExcelInputHelper.getExcelcoloumNum(file, mapperName.toString());
												//获取Excel的值
												String value=ExcelInputHelper.getExcelValue(k, num, file);
												//获取属性的类型
												Class type=beanimp.getPropertyType(propertyName.toString());
												if(type==Long.class)
												{
													beanimp.setPropertyValue(propertyName.toString(), Long.parseLong(value));
												} else if(type==String.class)
												{
													beanimp.setPropertyValue(propertyName.toString(), value);
												} else if(type==BigDecimal.class)
												{
													beanimp.setPropertyValue(propertyName.toString(), new BigDecimal(value));
												}
											}
											
											getDataStore().add(newInstance);
											handleNewObject(newInstance);
										}
					        	}
					        	else
					        	{
					        		// Shown only when the reply has params but no saved entity; a
					        		// reply with no params ends silently.
					        		showMessage("提示", "保存对应关系失败");
					        	}
				        	}
				        	
				        
				}
			}
		} catch (Exception e) {
			// Server exceptions show their own message; anything else is printed and replaced by a
			// generic import-failure message.
			if(e instanceof EOTException)
			{
				showMessage("提示", ((EOTException) e).getMessage());
				
			}else
			{
				e.printStackTrace();
				showMessage("提示", "导入订单失败");

			}
		}
	
	}
	
	/**
	 * 作用：设置Excel表格的表头。用于对应关系的导入
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void setExcel(String commandId)
	{
		// Same file choice and format check as excelinput; the sheet is read so the dialog can
		// list its columns.
		JFileChooser dlg = new JFileChooser();
        dlg.setDialogTitle("Open JPEG file");
        dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = dlg.showOpenDialog( getControl() );
        File file = null;
        if( result == JFileChooser.APPROVE_OPTION )
        {
             file = dlg.getSelectedFile();
        }
        if( file == null )
            return;
		try {
			Map map=new HashMap();
			String filename=ExcelInputHelper.getExtensionName(file.getName()); //获取上传文件的扩展名
			if(filename.equals("xlsx"))
			{
			  map=ExcelInputHelper.readXlsx(file); //读取Excel表格中的内容
			}
			else if(filename.equals("xls"))
			{
				map=ExcelInputHelper.readXls(file);
			}
			else
			{
				showMessage("提示", "格式错误");
				return;
			}
			String jsonclassname=this.getPropertyForm().getFormObject().getClass().getName();
			Long inputmanid=ErpClientUserManager.getEmployee().getEmployeeId();
			String hql="From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params=new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List<ExcelJson> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, ExcelJson.class);
			ExcelSetUpWidget widget=null;
			EOTForm form=this.getPropertyForm();
			if(list!=null&&list.size()>0)
			{
				ExcelJson excelJson=list.get(0);
				String content=excelJson.getContent();//这就是保存的json结构的转换后的字符串
				ObjectMapper mapper = new ObjectMapper();
				Map readmap = mapper.readValue(content, Map.class);
				// An existing mapping is passed to the widget so the dialog opens with it already
				// filled in.
				widget=new ExcelSetUpWidget(form, this, map, readmap);
			}
			else
			{
				widget=new ExcelSetUpWidget(form, this, map, null);
			}
			
			TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget,1);
			dialog.setTitle("设置导入Excel对应关系");
            dialog.showDialog(); //设置Excel导入的对应关系
            Boolean isresult = (Boolean)dialog.getResult();	    
			if(isresult)
			{
			   //对应按钮被选中
				//获取领域模型的字段
				List domainFields=ExcelInputHelper.getDomainFields(this.getPropertyForm().getFormObject().getClass());
				ExcelSetUpWidget widgets=(ExcelSetUpWidget) dialog.getWidget();
				JTable targetTable = widgets.getTargetTable();
				// Built in the same shape as in excelinput, so the JSON stays readable by the
				// lookup there.
				Map keymap=new HashMap();//建立一个Map,用于保存隐射关系
				//遍历目标表格，按照需要的json格式放入集合中，最后以json的格式保存到服务器端
				for (int i = 0; i < domainFields.size(); i++) {
					Object mapperName=targetTable.getModel().getValueAt(i, 2);
					if(mapperName==null||mapperName.equals("")){
						continue;
					}
					Object property_CN_Name=targetTable.getModel().getValueAt(i, 0);
					Object propertyName=targetTable.getModel().getValueAt(i, 1);
					ExcelInfo info=new ExcelInfo();
					info.setMapperName(mapperName.toString());
					info.setPropertyName(propertyName.toString());
					info.setProperty_CN_Name(property_CN_Name.toString());
					keymap.put(mapperName.toString(), info);
				}
				String classname=this.getPropertyForm().getFormObject().getClass().getName(); //获取该类的字段的类名称
				ObjectMapper mapper = new ObjectMapper();
				String content=mapper.writeValueAsString(keymap);//转为json字符串
				ExcelJson excelJson=new ExcelJson();
				excelJson.setContent(content);
				excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				excelJson.setCredate(EOTServerHelper.getServerSysDate());
				excelJson.setClassname(classname); //设置该json字符串对应的实体字段的类名
				Courier reqCourier=new Courier();
				reqCourier.addObject("excelJson", excelJson);
				//发送EOTReqHelper请求  得到返回结果	
				EOTReqHelper reqHelper = new EOTReqHelper();
				// Unlike excelinput, success here is judged by the Boolean "result" entry of the
				// reply.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
				Map<String,Object> paramMap = respCourier.getParamMap();
		     	if(paramMap!=null)
		     	{
		     		boolean results=(Boolean) paramMap.get("result");
		     		if(results)
		     		{
		     			showMessage("提示", "保存对应关系成功");
				     	return;
		     		}
		     		else
		     		{
				     	showMessage("提示", "保存对应关系失败");
				     	return;
		     		}
		     	}
		     	else
		     	{
				     	showMessage("提示", "保存对应关系失败");
				     	return;
		     	}
			}
		} catch (Exception e) {
			// Errors are only printed; the user sees no message.
			e.printStackTrace();
			return;
		} 
	}
	
	/**
	 * A new row starts with the initial use status and the new EOT status.
	 */
	@Override
    public EOTEntity beforeNew()
    {
    	ExcelInputSales excelInputSales = new ExcelInputSales();
    	excelInputSales.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	excelInputSales.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return excelInputSales;
    }
	
	/**
	 * A new form is built on every call; the handlers here only use its form object's class,
	 * ExcelInputSales.
	 */
	public EOTForm getPropertyForm()
    {
        return new ExcelInputSalesForm(new ExcelInputSales(),"excelInputSales");
    }

}
