/*
 * Table of CheckDtl rows shown under a parent form whose form object is a CheckDoc. It adds two
 * commands. "inputCode" collects codes from a dialog and saves them through BusiHelper for one
 * selected, saved row. "showPack" finds the packaging license of a configured type for the
 * selected row's goods and opens its stored files. Adding, editing and deleting rows depend on the
 * parent document's usestatus. Rows whose goods quality status is 0 are painted red. Price columns
 * are hidden for employees listed in a subsystem parameter.
 */
package com.meldavan.scm.tr.order.check.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.ecode.InputEcodeFrame;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CheckDtlTableForm extends EOTTableForm implements ApplicationListener {
	private static Logger logger = Logger.getLogger(CheckDtlTableForm.class);

	/**
	 * Cached license type id read from the Packs config row; "-1" marks that no row was found.
	 */
	private String packs;

	public String getPacks() {
		return packs;
	}


	public void setPacks(String packs) {
		this.packs = packs;
	}


	/**
	 * Reads the Packs row for the current subsystem; nvl turns a null value into 0, and a missing
	 * row stores "-1".
	 */
	private void setPacks() {

		String sql = new StringBuilder()
		.append("select nvl(value,0) value from sys_npbusi_config t "
		+ "where t.keyword ='Packs' and t.entryid =")
				.append(this.getSubsystemid()).toString();

		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0) {
			setPacks(list.get(0).get("value"));
		}else {
			setPacks("-1");
		}
}
	/**
	 * Constructor for use as a child table bound to a property of the parent form model.
	 */
	public CheckDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CheckDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {

		// Every column property can be used as a filter column.
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected void registerCommands() {
		// Registers the two custom command ids that doExecuteCommand dispatches on.
		addCommand("inputCode");
		addCommand("showPack");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("inputCode".equals(commandId)) {
			inputCode();
		}else if ("showPack".equals(commandId)) {
			showPack();
		}

		// The base class receives every id too, including the two custom ones, after their own
		// handler has run.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Runs only when the table has rows, every row is saved and exactly one row is selected; an
	 * empty table or an empty selection returns without a message.
	 */
	private void showPack() {
		List<CheckDtl> dataStoreList = this.getFinalEventList();
		if(dataStoreList==null || dataStoreList.size()<1){
			return;
		}else{
			Iterator iterator = dataStoreList.iterator();
			while(iterator.hasNext()){
				CheckDtl checkDtl = (CheckDtl) iterator.next();
				int dbStatus = checkDtl.getDbStatus();
				// A single row that is not DBSTATUS_SAVED blocks the command for the whole table.
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
					showMessage("", "请先保存！");
					return;
				}
			}
		}

		List<CheckDtl> selectlist =  getSelectDataList();
		if(selectlist==null  ||  selectlist.size()<1){
			return;
		}
		if(selectlist.size()>1){
			showMessage("提醒", "亲选择单条数据！");
			return;
		}
		// Loads the Packs value once and then reuses it.
		if (ObjectHelper.isNULL(this.packs)) {
			setPacks();
		}
		Long licensetypeid = null;
		// "-1" means no config row; any other value must parse as a Long, for example "12" gives
		// license type 12.
		if(this.packs.equals("-1")){
			showMessage("提醒","请设置业务系统参数设置！");
			return;
		}else{
			licensetypeid = Long.valueOf(this.packs);
		}
		// Runs once, because the checks above allow exactly one selected row.
		for(int i=0;i<selectlist.size();i++){
			CheckDtl checkDtl = (CheckDtl) selectlist.get(i);
			Long goodsid = checkDtl.getGoodsid();
			// The license type is concatenated into the HQL, while goodsid is bound as the named
			// parameter.
			String hql = new StringBuilder()
			.append("from GoodsLicenseDtl as model ")
			.append("where model.licensetypeid=").append(licensetypeid)
			.append(" and model.goodsid=:goodsid").toString();
			 Map param = new HashMap();
             param.put("goodsid", goodsid);
			List<GoodsLicenseDtl> companyLicenseDtls = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, GoodsLicenseDtl.class);
			if(companyLicenseDtls.size()==0){
				showMessage("提醒", "此产品没有包装证照！");
				return;
			}
			// Only the first matching license detail is used, and its licenseid becomes the file
			// lookup key.
			GoodsLicenseDtl companyLicenseDtl = companyLicenseDtls.get(0);
			Long pkid = companyLicenseDtl.getLicenseid();
			showpic(pkid);
			}
	}
	/**
	 * Lists the files recorded under openname 'goodsLicenseDtl' for the license id, passed as a
	 * string, then downloads and opens each one.
	 */
	private void showpic(Long pkid){
		String sql="select filename,serverpath from eot_efiles_op_file where openname = 'goodsLicenseDtl' and pkid=:pkid";
		Map params = new HashMap();
		params.put("pkid", pkid.toString());
		List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if (list == null || list.size() == 0) {
			showMessage("提醒","没有上传记录！");
			return;
		}
		for(Map map:list){
			try{
				Object filenames = map.get("filename");
				Object serverPath = map.get("serverpath");
				// A row without filename or serverpath ends the whole method, so later rows are
				// not opened.
				if(filenames==null||serverPath==null){
					return;
				}
				// The working directory is resolved from an empty path; with working directory
				// /app, serverpath a/b and filename x.jpg, the file opened is /app/temp/a/b/x.jpg.
				File directory = new File("");
				String courseFile = directory.getCanonicalPath();
				DownloadUtil.downLoad("temp",serverPath.toString(),new String[]{filenames.toString()});
				// The path is built to match the "temp" target passed to DownloadUtil.downLoad.
				String pathname=courseFile+File.separator+"temp"+File.separator+serverPath.toString()+File.separator+filenames.toString();
				// Opens the file with the desktop's default application; an IOException is printed
				// and the loop goes on to the next file.
				Desktop.getDesktop().open(new File(pathname));
				}
			 catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 采集电子监管码
	 */
	public void inputCode(){
		try {
			//采集电子监管码
			List<CheckDtl> dataStoreList = this.getFinalEventList();
			// Uses the same all-rows-saved check as showPack.
			if(dataStoreList==null || dataStoreList.size()<1){
				return;
			}else{
				Iterator iterator = dataStoreList.iterator();
				while(iterator.hasNext()){
					CheckDtl checkDtl = (CheckDtl) iterator.next();
					int dbStatus = checkDtl.getDbStatus();
					if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
						showMessage("", "请先保存！");
						return;
					}
				}
			}

			List<CheckDtl> selectlist =  getSelectDataList();
			// Unlike showPack, an empty selection here also shows the prompt.
			if(selectlist==null  ||  selectlist.size()!=1){
				showMessage("提示", "请先选择一条细单进行采集!");
				return;
			}
			CheckDtl checkDtl = (CheckDtl)selectlist.get(0);

			CheckDoc checkDoc = (CheckDoc)getParentForm().getFormObject();
			// Maps rgtype 1 to EcodeComeFrom.SU_RG and rgtype 2 to SA_BACK; any other value,
			// including null, keeps comefrom at 0.
			Long rgtype = checkDoc.getRgtype();
			Long rgdtlid = checkDtl.getRgdtlid();//收货明细id
			Long comefrom = 0L;
			if(rgtype!=null && rgtype.equals(1L)){
				comefrom = EcodeComeFrom.SU_RG;
			}
			if(rgtype!=null && rgtype.equals(2L)){
				comefrom = EcodeComeFrom.SA_BACK;
			}
			// The row's rgdtlid becomes the source id of every saved code, and the resulting
			// message is both shown and stored on the row.
			String message = this.saveEcode(checkDoc.getCompanyid(),checkDoc.getEntryid(),checkDtl.getGoodsid(),comefrom,rgdtlid,"收货验收");
			this.showMessage("", message);
			checkDtl.setEot_message(message);

		} catch (Exception e) {
			// Any failure is logged, printed and shown with its message, and the row is left
			// unchanged.
			logger.error("error", e);
			e.printStackTrace();
			this.showMessage("错误", e.getMessage());
		}

	}
	/**
	 * 采集监控码
	 * 获取监控码
	 */
	public List<String> getEcodeList(){

		try{


			InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
			dlg.pack();
			dlg.setVisible(true);
			// isOk is read as soon as setVisible returns; null means the user did not confirm or
			// an exception occurred.
			if(!dlg.isOk()){
				return null;
			}
			Vector<String> ecodelst = dlg.getEcode();
			return ecodelst;
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage());
			return null;
		}
	}

	/**
	 * 是否电子监管码？
	 * @param goodsid
	 * @return
	 */
	public boolean isInputEcode(Long goodsid){
		try {
			// A null goodsid, or any exception during the lookup, counts as not code-managed.
			if(goodsid==null){
				return false;
			}
			String hql = new StringBuilder()
				.append("from Goods as goods ")
				.append("where goods.goodsi =").append(goodsid).toString();
			Goods goods = (Goods)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,  null,Goods.class);
			Long ecodeflag = goods.getEcodeflag();
			// A null ecodeflag is treated as 0, so only a flag of exactly 1 returns true.
			ecodeflag = ecodeflag==null?0L:ecodeflag;

			if(ecodeflag.equals(1L)){
				return true;
			}else{
				return false;
			}

		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * 保存监控码
	 * @param companyid
	 * @param entryid
	 * @param goodsid
	 * @param comefrom
	 * @param sourceid
	 * @return
	 */
	public String saveEcode(Long companyid,Long entryid,Long goodsid,Long comefrom,Long sourceid,String memo){
		// The dialog opens only for code-managed goods; otherwise a fixed message string is
		// returned without saving anything.
		if(isInputEcode(goodsid)){
			List<String> ecodes = this.getEcodeList();
			if(ecodes!=null && ecodes.size()>0){

				System.out.println(ecodes);

				List<Ecode> ecodeList = new ArrayList<Ecode>();
				// Builds one Ecode per entered string with the same goods, source, company, entry
				// and memo; three codes give three Ecode objects saved in a single
				// BusiHelper.saveEcode call, whose string becomes the result.
				for (int i = 0; i < ecodes.size(); i++) {
					Ecode ecode = new Ecode();
					ecode.setEcode(ecodes.get(i));
					ecode.setGoodsid(goodsid);
					ecode.setComefrom(comefrom);
					ecode.setSourceid(sourceid);
					ecode.setCompanyid(companyid);
					ecode.setEntryid(entryid);
					ecode.setMemo(memo);
					ecodeList.add(ecode);
				}
				return BusiHelper.saveEcode(ecodeList);

			}else{
				return "没有输入电子监管码";
			}

		}else{
			return "不是电子监管码货品";
		}


	}

	@Override
	public EOTEntity beforeNew() {
		CheckDtl checkDtl = new CheckDtl();
		checkDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checkDtl;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new CheckDtlForm(new CheckDtl(),"checkDtl");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the save and query commands on this child table before the base collection is
		// returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public String getParentRelateName() {
		// Detail rows link to the parent document through rgid.
		return "rgid";
	}
	/**
	 * 验收单新增细单
	 * @return boolean
	 */

	public boolean canNew() {
		// Rows can be added only while the parent's usestatus equals USESTATUS_LEVEL_1_PADDING; a
		// null status is refused with a message.
		CheckDoc checkDoc = (CheckDoc) getParentForm().getFormObject();
		if(checkDoc.getUsestatus()!= null && checkDoc.getUsestatus().equals(CheckDocConstant.USESTATUS_LEVEL_1_PADDING) ){
			return true;
    }else{
    	this.showMessage("提示", "只有待验收状态的单据才可以新增细单！");
    	return false;
	    }
	}
	@Override
	public boolean canModify(){
		CheckDoc checkDoc = (CheckDoc) getParentForm().getFormObject();
		CheckDtl checkDtl=(CheckDtl) getFormObject();
		Long rgdtlid=checkDtl.getRgdtlid();
		// A row with no rgdtlid is always editable.
		if(rgdtlid==null)return true;
		String hql="from CheckDtl as c where c.rgdtlid =:rgdtlid";
		Map params = new HashMap();
		params.put("rgdtlid", rgdtlid);
		List CheckDtlList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,CheckDtl.class);
		// Reloads the stored row with the same rgdtlid and judges by the first result rather than
		// the in-memory copy.
		CheckDtl dtl = (CheckDtl)CheckDtlList.get(0);
		// A null row status counts as 0 and a null document status as 1; a stored row status of 1
		// always blocks editing.
		Long usestatus = (dtl.getUsestatus()==null?0L:dtl.getUsestatus().longValue());
		Long docusestatus=(checkDoc.getUsestatus()==null?1L:checkDoc.getUsestatus().longValue());
		if(docusestatus.equals(CheckDocConstant.USESTATUS_LEVEL_1_PADDING)&& !usestatus.equals(1L)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 验收明细(Checkdtl)删除明细
	 * @return boolean
	 */
	@Override
	public boolean canDelete(){
		  CheckDoc checkDoc = (CheckDoc) getParentForm().getFormObject();
		     // Deletion follows the same parent-status rule as canNew.
		     if(checkDoc.getUsestatus()!= null && checkDoc.getUsestatus().equals(CheckDocConstant.USESTATUS_LEVEL_1_PADDING) ){
				return true;
	        }else{
	        	this.showMessage("提示", "请选择待验收状态的单据进行删除！");
	        	return false;
		    }
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public Color getBackground(int row) {
		EventList finalEventList = getFinalEventList();
		// The row index is checked against the list size before the row is read; out-of-range rows
		// get the base colour.
		if(finalEventList!=null && finalEventList.size()>0 && row < finalEventList.size()){
			CheckDtl object = (CheckDtl) finalEventList.get(row);
			GoodsStatus goodsStatus = object.getGoodsStatus();
			if(goodsStatus!=null){
				// Red marks rows whose goods quality status equals 0.
				if(goodsStatus.getQualitystatus().equals(0L)){
					return Color.red;
				}
			}
		}

		return super.getBackground(row);
	}
	@Override
	protected void maybeCreateNewObject() {

		EventList finalEventList = getFinalEventList();

		// With an empty table nothing is created.
		if (finalEventList != null && finalEventList.size() > 0) {
			CheckDtl beforeNew = (CheckDtl) this.beforeNew();

			CheckDtl last = (CheckDtl) finalEventList.get(finalEventList
					.size() - 1);

			// Spring's copyProperties copies from the last row into the new template, so the last
			// row's values replace those that beforeNew set wherever it has them.
			BeanUtils.copyProperties(last, beforeNew);

			// setID为Null
			beforeNew.setRgdtlid(null);
			beforeNew.setGoodsqty(null);//复制数量为空
			beforeNew.setScatterqty(null);
			beforeNew.setWholeqty(null);
			beforeNew.setUnwholeqty(null);
			beforeNew.setUnscatterqty(null);
			beforeNew.setUnpackqty(null);

			beforeNew.setUnrefusepackqty(null);
			beforeNew.setUnrefuseqty(null);
			beforeNew.setUnrefusescatterqty(null);
			beforeNew.setUnrefusewholeqty(null);
			beforeNew.setUnintrustpackqty(null);

			beforeNew.setUnintrustqty(null);
			beforeNew.setUnintrustscatterqty(null);
			beforeNew.setUnintrustwholeqty(null);


			try {

				// If the clone throws one of its declared exceptions, the trace is printed and no
				// new row is added.
				CheckDtl deepClone = (CheckDtl) beforeNew.deepClone();

				deepClone.setDbStatus(EOTConstant.DBSTATUS_NEW);

				// The store is cleared first, so it ends up holding only the new row, which is
				// then opened for editing through the modify command.
				this.getDataStore().clear();
				this.getDataStore().add(deepClone);

				this.handleNewObject(deepClone);

				this.getModifyCommand().execute();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}
	@Override
	public Boolean isHideField(String field) {
		// These price columns are hidden when the current employee id appears in the
		// comma-separated isHidePrice parameter; for example, "101,205" hides them for employee
		// 205.
		if ("realprice".equals(field) || "total".equals(field)
				|| "reprooutdoctotal".equals(field)
				|| "lowestprice".equals(field)
				|| "lastprice".equals(field)
				|| "supplylastprice".equals(field)
				|| "unitprice".equals(field)
				) {// 价格相关的隐藏属性

			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(),
						"isHidePrice");// 配置参数，用户ID
				String[] result = isHidePrice.split(",");
				for (int i = 0; i < result.length; i++) {
					if (employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return super.isHideField(field);
	}
}
