/*
 * Maintains the detail lines of a purchase order head, where the head is the row selected in the
 * parent form. New lines get a default storage, initial statuses and a sequence-based batch
 * number, and new, modify, delete and void actions are gated by the head's and line's status and
 * workflow state. Extra commands are registered from subsystem parameters and a cached WMS switch,
 * then routed through doExecuteCommand. Lines can be imported from Excel, using a column mapping
 * saved per employee or one built in a setup dialog and saved to the server first. The guide-price
 * dialog hands its value back to modGuideinfo through the shared pricemap field.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.picker.ExcelSetUpWidget;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.PropertiesUtil;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.excelinfo.ExcelInfo;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.DtlApproveStatus;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Color;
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

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;
import org.springframework.richclient.dialog.TitledWidgetApplicationDialog;

public class SuConDtlTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Guide price passed from the modGuideinfo dialog's onFinish back to modGuideinfo under the
	 * key guideprice. It is null when the dialog was cancelled or never finished, and modGuideinfo
	 * resets it to null before each dialog.
	 */
	private Map pricemap;

	public SuConDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuConDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column the table declares can be filtered, because the full list of column property
	 * names is returned.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore childDataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm()
				.getSelectedIndex());
		if (sucondoc != null) {
			// A head with a saved id of zero or more is reloaded by HQL, so the void and finish
			// checks see its stored state rather than the copy held in the client list.
			if (sucondoc.getSuconid() != null && sucondoc.getSuconid() >= 0) {
				String hql = "from SuConDoc as doc where doc.suconid =:suconid";
				Map params = new HashMap();
				params.put("suconid", sucondoc.getSuconid());
				List list = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
				sucondoc = (SuConDoc) list.get(0);
				Date findate = sucondoc.getFindate();
				Long usestatus = sucondoc.getUsestatus();
				// A voided head blocks new lines first. Otherwise any finish date means execution
				// is complete, which also blocks them. In both cases null is returned instead of a
				// new line.
				if (usestatus.equals(SuConUsestatus.INVALIDED)) {
					showMessage("提示", "该采购订单已经作废，不能新增细单");
					return null;
				} else {
					if (findate != null) {
						showMessage("提示", "采购订单执行完成，不能新增细单");
						return null;
					}
				}
			}
		}
		SuConDtl suConDtl = new SuConDtl();
		// The storage is only set when getDefStorage finds exactly one match; otherwise the line
		// starts without a storage.
		Storage storage = getDefStorage(sucondoc.getStorerid());

		if (storage != null) {
			suConDtl.setStorage(storage);
			suConDtl.setStorageid(storage.getStorageid());
		}
		// The head's work memo becomes the line's batch memo, and a null memo leaves the batch
		// memo unset.
		String ywmemo = sucondoc.getWorkmemo();
		if (ywmemo != null) {
			suConDtl.setBatchmemo(ywmemo);
		}
		suConDtl.setUsestatus(SuConUsestatus.INITIAL);
		suConDtl.setSuConDoc(sucondoc);
		suConDtl.setDtlapprovestatus(DtlApproveStatus.INIT);
		suConDtl.setSuconid(sucondoc.getSuconid());
		// Each call uses up one sequence value. It is zero-padded to 12 digits, so a value of 12
		// gives the batch number WMS-000000000012.
		Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
		String format = String.format("%012d", seqValue);
		suConDtl.setBatchno("WMS-" + format);
		return suConDtl;
	}

	public static void main(String[] args) {
		// Prints 000000000012, which is the padding that beforeNew and excelinput apply to the
		// batch sequence.
		Long seqValue = 12L;
		String format = String.format("%012d", seqValue);
		System.out.println(format);
	}

	/**
	 * Queries storage accounts of the current user's entry. If the def_storageid role parameter is
	 * set, the query matches that id, and a non-numeric value makes Long.valueOf throw. Otherwise
	 * it matches storage type 1, with null counted as 0, under the given physical store id.
	 */
	public Storage getDefStorage(Long storeid) {
		Storage storage = null;
		String def_storageid = getRoleOpParams("def_storageid");
		if (storage == null) {
			String hql = "from " + Storage.class.getName()
					+ " as storage where storage.entryid=:entryid ";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			if (!ObjectHelper.isNULL(def_storageid)) {
				hql += " and storage.storageid=:storageid ";
				params.put("storageid", Long.valueOf(def_storageid));
			} else {
				hql += " and nvl(storage.storagetype,0)=:storagetype and storage.phystoreid=:phystoreid ";
				params.put("storagetype", Long.valueOf(1L));
				params.put("phystoreid", storeid);
			}
			List<Storage> storageList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (ObjectHelper.isNULL(storageList)) {
				return null;
			} else {
				// Ambiguity counts as no default: several matching rows return null just as no
				// rows do, and callers then either leave the storage unset or stop the import.
				if (storageList.size() != 1) {
					return null;
				}
				storage = (Storage) storageList.get(0);
			}

			EOTCachedObject obj = new EOTCachedObject(
					EOTCachedObject.defExpireTime, storage);
		}
		return storage;
	}

	public EOTForm getPropertyForm() {
		return new SuConDtlForm(new SuConDtl(), "suConDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		// Void and template commands are always added. Excel import is added only when the
		// subsystem parameter impcommand is 1, and guide-price editing only when kjconcom is 1. A
		// failed parameter lookup is printed and skips just that command.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		addCommand("invalid");
		addCommand("imptemplate");
		try {
			String impcommand = getSubSysParam(entryid, "impcommand");
			if (impcommand != null && impcommand.equals("1")) {
				addCommand("excelinput");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			String kjconcom = getSubSysParam(entryid, "kjconcom");
			if (kjconcom != null && kjconcom.equals("1")) {
				addCommand("modGuideinfo");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With the WMS switch on, the WMS status query, the WMS cancel and the finish commands are
		// added; otherwise only the ERP status query is added. The base registration runs last.
		if (getWmsFlag()) {
			addCommand("queryBusiStatus");
			addCommand("dtlCancelToWms");
			addCommand("sufinish");
		} else {
			addCommand("queryErpBusiStatus");
		}

		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("invalid".equals(commandId)) {
			invalid(commandId);
		} else if ("dtlCancelToWms".equals(commandId)) {
			dtlCancelToWms(commandId);
		} else if ("queryBusiStatus".equals(commandId)) {
			queryBusiStatus(commandId);
		} else if ("sufinish".equals(commandId)) {
			sufinish(commandId);
		} else if ("queryErpBusiStatus".equals(commandId)) {
			queryErpBusiStatus(commandId);
		} else if ("modGuideinfo".equals(commandId)) {
			modGuideinfo();
		} else if ("excelinput".equals(commandId)) {
			excelinput(commandId);
		} else if ("imptemplate".equals(commandId)) {
			imptemplate(commandId);
		}

		// The base class also receives every id, including the ones handled above.
		super.doExecuteCommand(commandId);
	}

	public Map getPricemap() {
		return pricemap;
	}

	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}

	private void imptemplate(String commandId) {
		SuConDoc suConDoc = (SuConDoc) this.getParentForm().getSelectData();
		Long usestatus = suConDoc.getUsestatus();
		if (usestatus == null || !(usestatus.equals(1L))) {
			showMessage("提示", "总单不是未签状态，不允许导入模板");
			return;
		}

	}

	private void excelinput(String commandId) {
		// Import is refused unless the head's usestatus is 1, which the message calls the unsigned
		// state.
		SuConDoc suConDoc = (SuConDoc) this.getParentForm().getSelectData();
		Long usestatus = suConDoc.getUsestatus();
		if (usestatus == null || !(usestatus.equals(1L))) {
			showMessage("提示", "总单不是未签状态，不允许导入excel");
			return;
		}

		JFileChooser dlg = new JFileChooser();
		String properties = PropertiesUtil
				.getProperties("defSelectPath", this.getId()
						+ "-defSelectPath");
		// The last chosen file path is stored under this form's id so the chooser reopens there.
		// It is saved only after a file has been approved, so cancelling keeps the earlier path.
		if (properties != null && properties.length() > 0) {
			dlg.setSelectedFile(new File(properties));
		}
		dlg.setDialogTitle("选择导入订单文件");
		dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int result = dlg.showOpenDialog(this.getControl());
		File file = null;
		if (result == JFileChooser.APPROVE_OPTION) {
			file = dlg.getSelectedFile();
		}

		if (file == null) {
			return;
		}
		PropertiesUtil.setProperties("defSelectPath",
				this.getId() + "-defSelectPath", file.getAbsolutePath());
		try {
			Map map = new HashMap();
			String filename = ExcelInputHelperImp
					.getExtensionName(file.getName());
			// Only xlsx and xls files are read, and any other extension ends the import with a
			// format message. The resulting map feeds only the mapping setup widget.
			if (filename.equals("xlsx")) {
				map = ExcelInputHelperImp
						.readXlsx(file);
			} else if (filename.equals("xls")) {
				map = ExcelInputHelperImp
						.readXls(file);
			} else {
				this.showMessage("提示", "格式错误");
				return;
			}

			// 先判断是否存在保存的对应关系

			// 获取领域对象的类名（包括全路径）
			String jsonclassname = this.getPropertyForm().getFormObject()
					.getClass().getName();

			// 根据录入人id和领域对象的类名来查询json对象
			Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
			// Mappings are looked up per employee and per line class, so each user keeps a
			// separate column mapping for this form.
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params = new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, params, ExcelJson.class);

			// The saved content is JSON keyed by Excel column header, each value holding at least
			// propertyName, as written by the setup branch below. Data rows are read from index 1
			// through getExcelRownum inclusive, building one new line per row.
			if (list != null && list.size() > 0) {
				// 已保存对应关系，导入自动判断订单
				ExcelJson excelJson = (ExcelJson) list.get(0);
				String content = excelJson.getContent();
				ObjectMapper mapper = new ObjectMapper();
				Map readmap = mapper.readValue(content, Map.class);
				int rownum = ExcelInputHelperImp
						.getExcelRownum(file);
				for (int k = 1; k <= rownum; k++) {
					Class formClass = this.getPropertyForm().getFormObject()
							.getClass();

					EOTEntity newInstance = (EOTEntity) formClass.newInstance();
					BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
					Set<String> key = readmap.keySet();
					Iterator<String> iter = key.iterator();
					while (iter.hasNext()) {
						String mappername = iter.next();
						Map maps = (Map) readmap.get(mappername);
						String propertyName = (String) maps
								.get("propertyName");
						int num = ExcelInputHelperImp
								.getExcelcoloumNum(file, mappername);
						String value = ExcelInputHelperImp
								.getExcelValue(k, num, file);
						// The cell text is converted by the property's type: Long through
						// parseLong, String as is, BigDecimal by constructor, and Date with the
						// pattern yyyy/MM/dd only when the cell is not blank. Other types are left
						// unset. Unparsable text throws and ends in the generic failure message.
						Class type = beanimp.getPropertyType(propertyName);
						if (type == Long.class) {
							beanimp.setPropertyValue(propertyName,
									Long.parseLong(value));
						} else if (type == String.class) {
							beanimp.setPropertyValue(propertyName, value);
						} else if (type == BigDecimal.class) {
							beanimp.setPropertyValue(propertyName,
									new BigDecimal(value));
						} else if (type == java.util.Date.class) {
							if (value != null && value.trim().length() > 0) {
								SimpleDateFormat format = new SimpleDateFormat(
										"yyyy/MM/dd");
								beanimp.setPropertyValue(propertyName,
										format.parse(value));
							}
						}
					}
					// The row joins the data store before the checks below. A check that returns
					// therefore stops the import with this row and the earlier rows already in the
					// store.
					this.getDataStore().add(newInstance);

					SuConDtl suConDtl = (SuConDtl) newInstance;

					suConDtl.setSuconid(suConDoc.getSuconid());
					Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
					String format = String.format("%012d", seqValue);
					suConDtl.setBatchno("WMS-" + format);
					// The line's memo column must exactly equal the head supplier's name, and a
					// null memo also fails this check.
					String docsupplyer = suConDoc.getSupplyer().getSupplyname();
					String dtlsupplyer = suConDtl.getMemo();
					if (!docsupplyer.equals(dtlsupplyer)) {
						this.showMessage("提示", "导入细单有供应商和主单不一致，请核查！");
						return;
					}
					Long entryid = suConDoc.getEntryid();
					Long goodsid = suConDtl.getGoodsid();
					// Any entry-goods row for this entry and goods with suuesstatus 2, where null
					// counts as 0, stops the import with the goods-disabled message.
					String ehql = " from EntryGoods as entrys where entrys.entryid=:entryid and entrys.goodsid =:goodsid and nvl(suuesstatus,0)=2";
					Map eparams = new HashMap();
					eparams.put("goodsid", goodsid);
					eparams.put("entryid", entryid);
					List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams,	CompanyToAgent.class);
					if(entryslist!=null&&entryslist.size()>0) {
						this.showMessage("提示", "该货品已停用！");
						return;
					}
					// The line total is quantity times unit price at scale 2; for example, 3 ×
					// 12.50 gives 37.50. This column is summed by getSumColumns.
					BigDecimal total_line = DecimalHelper.multi(
							suConDtl.getGoodsqty(), suConDtl.getUnitprice(), 2);
					suConDtl.setTotal_line(total_line);
					Storage storage = getDefStorage(suConDoc.getStorerid());
					if (storage == null) {
						this.showMessage("提示", "未找到对应仓库！");
						return;
					}
					Long storageid = storage.getStorageid();
					suConDtl.setStorageid(storageid);
					suConDtl.setUsestatus(SuConUsestatus.INITIAL);
					suConDtl.setDtlapprovestatus(DtlApproveStatus.INIT);
					// 获取采购员
					Map supplyerManMap = this.getSupplyerMan(goodsid, entryid);
					if(supplyerManMap==null) {
						this.showMessage("提示", "导入货品存在采购员为空！");
						return;
					}
					Employee supplyerMan=(Employee)supplyerManMap.get("supplyerMan");
					Dept dept=(Dept)supplyerManMap.get("dept");
					Long supplyerid = supplyerMan.getEmployeeId();
					suConDtl.setSupplyerid(supplyerid);
					suConDtl.setSupplyerMan(supplyerMan);
					suConDtl.setDeptid(dept.getDeptId());
					
					//基本单位数量
					String hql2="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
					Map params2=new HashMap();
					params2.put("goodsid", goodsid);
					List list2=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql2, params2, GoodsUnit.class);
					if(list2==null||list2.size()<=0||list2.get(0)==null) {
						this.showMessage("提示", "导入货品存在基本单位是空！");
						return;
					}
					GoodsUnit goodsunit=(GoodsUnit)list2.get(0);
					suConDtl.setGoodsuseunit(goodsunit.getGoodsunit());// 标准单位
					suConDtl.setUsepacksize(goodsunit.getBaseunitqty());// 单位数量
					// 设置货品规格id GOODSDTLID
					hql = " from " + GoodsDetail.class.getName()
							+ " as o where o.goodsid =:goodsid and usestatus=1";
					List<GoodsDetail> goodsDetailList = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, params2,
							null);
					if (!ObjectHelper.isNULL(goodsDetailList)) {
						GoodsDetail goodsDetail = goodsDetailList.get(0);
						if (!ObjectHelper.isNULL(goodsDetail)) {
							suConDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
						}
					}
					//税率 TAX_RATE
					hql="from Goods as goods where goods.goodsid =:goodsid";
					List<Goods> goodsList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params2, null);
					if(!ObjectHelper.isNULL(goodsList)){
						Goods goods=goodsList.get(0);
						if(!ObjectHelper.isNULL(goods)){
							suConDtl.setTaxrate(goods.getSupplytaxrate());
						}
					}
					
					this.handleNewObject(newInstance);

				}
				// Returning here keeps a user who already has a saved mapping from seeing the
				// setup dialog.
				return;
			}
			// 未保存对应关系，先设置对应关系
			// 把生成的json对象保存

			EOTForm form = this.getPropertyForm();
			// Without a saved mapping, the setup dialog pairs form properties with Excel headers,
			// and only a true result goes on to save and import.
			ExcelSetUpWidget widget = new ExcelSetUpWidget(form, this, map, null);
			TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(
					widget, 1);
			dialog.setTitle("设置导入Excel对应关系");
			dialog.showDialog();
			Boolean isresult = (Boolean) dialog.getResult();
			if (isresult) {
				// 获取表单的所有字段
				List domainFields = ExcelInputHelperImp
						.getDomainFields(this.getPropertyForm().getFormObject()
								.getClass());
				// 获取Excel对应关系，存储到map
				ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog
						.getWidget();
				JTable targetTable = widgets.getTargetTable();
				Map keymap = new HashMap();
				// Table columns are 0 for the property's display name, 1 for the property name and
				// 2 for the Excel header. Rows with a blank header are skipped. Keys are headers,
				// so two properties mapped to one header keep only the last.
				for (int i = 0; i < domainFields.size(); i++) {
					Object mapperName = targetTable.getModel().getValueAt(i, 2);
					if (mapperName == null || mapperName.equals("")) {
						continue;
					}
					Object property_CN_Name = targetTable.getModel().getValueAt(
							i, 0);
					Object propertyName = targetTable.getModel().getValueAt(i,
							1);
					ExcelInfo info = new ExcelInfo();
					info.setMapperName(mapperName.toString());
					info.setPropertyName(propertyName.toString());
					info.setProperty_CN_Name(property_CN_Name.toString());
					keymap.put(mapperName.toString(), info);
				}
				// 获取领域对象的类名（包括全路径），存储到json中
				// 获取包类全名
				String classname = this.getPropertyForm().getFormObject()
						.getClass().getName();
				ObjectMapper mapper = new ObjectMapper();
				String content = mapper.writeValueAsString(keymap);
				ExcelJson excelJson = new ExcelJson();
				excelJson.setContent(content);
				excelJson.setInputmanid(ErpClientUserManager.getEmployee()
						.getEmployeeId());
				excelJson.setCredate(EOTServerHelper.getServerSysDate());
				excelJson.setClassname(classname);

				Courier reqCourier = new Courier();
				reqCourier.addObject("excelJson", excelJson);
				EOTReqHelper reqHelper = new EOTReqHelper();
				// The mapping is saved through the suConDoc_saveJson server request. A returned
				// newexcelJson means it was stored; a null one shows the save-failed message; a
				// null param map imports nothing.
				Courier respCourier = reqHelper.sendRequest(reqCourier,
						"eotserver", "suConDoc_saveJson");
				Map<String, Object> paramMap = respCourier.getParamMap();
				if (paramMap != null) {
					excelJson = (ExcelJson) paramMap.get("newexcelJson");
					if (excelJson != null) {
						int rownum = ExcelInputHelperImp
								.getExcelRownum(file);
						// The first import after setup reads values straight from the dialog
						// table. It converts only Long, String and BigDecimal, and sets no head
						// id, batch number, storage or buyer, and runs none of the supplier or
						// goods checks above.
						for (int k = 1; k <= rownum; k++) {
							Class formClass = this.getPropertyForm().getFormObject().getClass();
							EOTEntity newInstance = (EOTEntity) formClass.newInstance();
							BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
							for (int i = 0; i < domainFields.size(); i++) {
								Object mapperName = targetTable.getModel().getValueAt(i, 2);
								if (mapperName == null || mapperName.equals("")) {
									continue;
								}
								Object propertyName = targetTable.getModel().getValueAt(i, 1);
								int num = ExcelInputHelperImp.getExcelcoloumNum(file, mapperName.toString());
								String value = ExcelInputHelperImp.getExcelValue(k, num, file);
								Class type = beanimp.getPropertyType(propertyName.toString());
								if (type == Long.class) {
									beanimp.setPropertyValue(propertyName.toString(),	Long.parseLong(value));
								} else if (type == String.class) {
									beanimp.setPropertyValue(propertyName.toString(),	value);
								} else if (type == BigDecimal.class) {
									beanimp.setPropertyValue(propertyName.toString(),	new BigDecimal(value));
								}
							}
							this.getDataStore().add(newInstance);
							this.handleNewObject(newInstance);
						}

					} else {
						this.showMessage("提示", "保存对应关系失败");
						return;
					}
				}
			} else {
				return;
			}

		} catch (Exception e) {
			// Platform exceptions show their own message; any other failure is printed and its
			// message appended to the generic import-failed text.
			if (e instanceof EOTException) {
				this.showMessage("提示", ((EOTException) e).getMessage());
			} else {
				e.printStackTrace();
				this.showMessage("提示", "导入订单失败" + e.getMessage());
			}
			return;

		}
	}
	/**
	 * Asks the server for the buyer of a goods in an entry. When result is true it returns the map
	 * with the keys supplyerMan and dept, otherwise null. A missing result key throws on unboxing.
	 */
	private Map getSupplyerMan(Long goodsid,Long entryid) {
		Courier reqCourier=new Courier();
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper=new EOTReqHelper();
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "suConDtl_getSupplyerMan");
		Map<String,Object> paramMap=respCourier.getParamMap();
		boolean result=(Boolean)paramMap.get("result");
		if(result) {
			Map supplyerManMap=(Map)paramMap.get("supplyerManMap");
			return supplyerManMap;
		}
		return null;
	}
	private void modGuideinfo() {
		EventList finalEventList = getParentForm().getFinalEventList();
		SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm()
				.getSelectedIndex());
		// A null head status counts as 0, and only status 2 allows editing, which the message
		// calls the signed state.
		Long usestatus = sucondoc.getUsestatus() == null ? 0L : sucondoc
				.getUsestatus();
		if (usestatus.longValue() != 2) {
			showMessage("提示", "订单非签订状态不允许维护指导价");
			return;
		}
		List<SuConDtl> list = getSelectDataList();
		if(list==null||list.size()==0) {
			showMessage("提示", "请选中一条数据");
			return;
		}
		// One selected line with a guide price above zero blocks the whole batch; zero or null
		// counts as not yet set.
		for (int i = 0; i < list.size(); i++) {
			SuConDtl scd = list.get(i);
			BigDecimal guideprice = scd.getGuideprice() == null ? BigDecimal.ZERO
					: scd.getGuideprice();
			if (guideprice.compareTo(BigDecimal.ZERO) > 0) {
				showMessage("提示", "已维护指导价不允许再次维护");
				return;
			}
		}

		// The dialog shows the goods of the current selected row only, though the entered price is
		// applied to every selected line.
		SuConDtl sudtl = (SuConDtl) this.getSelectData();
		SuConDtl newsuConDtl=new SuConDtl();
		newsuConDtl.setGoods(sudtl.getGoods());
		final SuConDtlSetInfoForm form = new SuConDtlSetInfoForm(
				newsuConDtl, "suConDtl");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
				return control;
			}

			// A null guide price keeps the dialog open by returning false. A valid price is stored
			// in pricemap, which tells the caller that the dialog was confirmed.
			protected boolean onFinish() {
				form.commit();
				SuConDtl suConDtl = (SuConDtl) form.getFormObject();
				try {
					BigDecimal guideprice = suConDtl.getGuideprice();
					if(guideprice==null) {
						SuConDtlTableForm.this.showMessage("提示", "指导价不能为空");
						return false;
					}
					
					pricemap = new HashMap();
					pricemap.put("guideprice", guideprice);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			protected String getTitle() {
				return "请维护指导价 ";
			}

			protected void onCancle() {

			}
		};
		// 取消对话框时不沿用上一次维护的指导价
		pricemap = null;
		dialog.showDialog();
		if (pricemap == null) {
			return;
		}
		BigDecimal guideprice = (BigDecimal) pricemap.get("guideprice");
		// Marking the lines and the head as modified in both the database and EOT status lets a
		// later save of the head persist the new prices.
		for (int i = 0; i < list.size(); i++) {
			SuConDtl iSuConDtl = list.get(i);
			Long suconid = iSuConDtl.getSuconid();
			iSuConDtl.setGuideprice(guideprice);
			iSuConDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			iSuConDtl.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
		}
		sucondoc.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
		sucondoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		
	}

	private void sufinish(String commandId) {
		// Needs at least one selected line, then hands the command id to sendToServer.
		List<SuConDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		sendToServer(commandId);
	}

	private void dtlCancelToWms(String commandId) {
		// Needs at least one selected line, then hands the command id to sendToServer.
		List<SuConDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		sendToServer(commandId);
	}

	private void queryErpBusiStatus(String commandId) {
		// Needs exactly one selected line. The status dialog is opened for that line's id with
		// busitype 1 and the ERP data flag set to 1.
		List<SuConDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "请选择一条单据进行查询！");
			return;
		}
		SuConDtl suConDtl = dtlList.get(0);
		Long sucondtlid = suConDtl.getSucondtlid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(sucondtlid);
		dlg.setBusitype(1L);
		dlg.setIserpdata(1L);
		dlg.showDialog();
	}

	private void queryBusiStatus(String commandId) {
		// Same single-line check as the ERP query, but the dialog is opened without the ERP data
		// flag.
		List<SuConDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "请选择一条单据进行查询！");
			return;
		}
		SuConDtl suConDtl = dtlList.get(0);
		Long sucondtlid = suConDtl.getSucondtlid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(sucondtlid);
		dlg.setBusitype(1L);
		dlg.showDialog();
	}

	private void invalid(String commandId) {
		List selectlist = getSelectDataList();

		if (selectlist != null && selectlist.size() > 0) {

			EventList finalEventList = getParentForm().getFinalEventList();
			SuConDoc sucondoc = (SuConDoc) finalEventList.get(getParentForm()
					.getSelectedIndex());
			// The head must be saved and not have wfusestatus 1, which the message treats as
			// already submitted.
			int dbStatus = sucondoc.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "总单没有保存不能作废,请先保存!");
				return;
			}
			Long wfusestatus = sucondoc.getWfusestatus();
			if (wfusestatus != null && wfusestatus.equals(1L)) {
				this.showMessage("提示", "已送审，不能进行此操作！");
				return;
			}
			// Every selected line must be saved and have usestatus 1, 2 or null. The first failing
			// line is named by its id and aborts the whole void, so nothing is sent to the server.
			for (int i = 0; i < selectlist.size(); i++) {
				SuConDtl sucondtl = (SuConDtl) selectlist.get(i);
				Long dtlusestatus = sucondtl.getUsestatus();
				int dbstatus = sucondtl.getDbStatus();
				if (dbstatus != EOTConstant.DBSTATUS_SAVED) {
					this
							.showMessage("提示", "ID为"
									+ sucondtl.getSucondtlid() + "的细单没有保存不能作废,请先保存!");
					return;
				}
				if (dtlusestatus != null) {
					if (!(dtlusestatus.equals(1L) || dtlusestatus.equals(2L))) {
						this
								.showMessage("提示", "ID为"
										+ sucondtl.getSucondtlid()
										+ "的细单不是未签或已签状态，不能作废，请重新选择！");
						return;
					}
				}
			}

			sendToServer(commandId, selectlist);
		} else {
			this.showMessage("提示", "请选择采购订单细单进行作废");
		}
	}

	public String getParentRelateName() {
		// Links lines to their head through suconid.
		return "suconid";
	}

	@Override
	public boolean canNew() {
		// 取得当前的业务单据
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		// 检查，如果当前单据不可编辑，则不允许新增
		if (!isWfEditable(suConDoc)) {
			this.showMessage("提示", "单据已经送审，不能新增细单！");
			return false;
		}
		if (suConDoc.getUsestatus() != null
				&& suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL)) {
			return true;
		}
		this.showMessage("提示", "总单不是未签状态，不允许新增细单！");
		return false;
	}

	@Override
	public boolean canModify() {
		// 取得当前的业务单据
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		// 取得当前选取的细单
		SuConDtl suConDtl = (SuConDtl) getSelectData();
		// 检查，如果当前单据或者细单状态不是初始，则不允许修改
		if (suConDoc.getUsestatus() != null
				&& suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL)
				&& suConDtl.getUsestatus() != null
				&& suConDtl.getUsestatus().equals(SuConUsestatus.INITIAL)) {
			if (!isWfEditable(suConDoc)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		// 取得当前的业务单据
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		// 取得当前选取的细单
		SuConDtl suConDtl = (SuConDtl) getSelectData();
		// Uses the same rule as canModify, but shows a message for each refusal. A submitted head
		// gets its own message, and any other status gets the unsigned-only message.
		if (suConDoc.getUsestatus() != null
				&& suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL)
				&& suConDtl.getUsestatus() != null
				&& suConDtl.getUsestatus().equals(SuConUsestatus.INITIAL)) {
			// 检查，如果当前单据不可编辑，则不允许删除
			if (!isWfEditable(suConDoc)) {
				this.showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			return true;
		}
		this.showMessage("提示", "请选择未签状态的单据进行删除！");
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registRoleOpParams() {
		// Declares def_storageid so it can be set per role. getDefStorage reads it to pick a fixed
		// storage instead of searching by physical store.
		addRoleOpParam(new EOTRoleOpParam("def_storageid", "", "",
				"默认保管账ID"));
		super.registRoleOpParams();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getNamespace() {
		return getDefaultNamespace();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getQueryId() {
		return getDefaultQueryId("SuConDtl");
	}

	public Color getForeground(int row) {
		EventList finalEventList = this.getFinalEventList();
		// Rows past the end of the list are drawn white. A line with dtlapprovestatus 1 is drawn
		// red, and any other value, including null, is drawn black.
		if (row >= finalEventList.size())
			return Color.white;
		SuConDtl suConDtl = (SuConDtl) finalEventList.get(row);
		Long dtlstatus = suConDtl.getDtlapprovestatus();
		if (dtlstatus == null)
			dtlstatus = 0L;
		if (dtlstatus.equals(1L))
			return Color.red;
		else
			return Color.black;
	}

	protected Vector<String> getSumColumns() {
		Vector v = new Vector<String>();
		v.add("total_line");
		return v;
	}

	/**
	 * 获取是否启动wms接口
	 */
	public boolean getWmsFlag() {
		// The flag is cached per entry id under StartWmsService, so the config table is queried
		// only on a cache miss. A value of 1 means true, and no row or any other value means
		// false.
		Boolean flag = (Boolean) getCachedValue("StartWmsService",
				ErpClientUserManager.getEntry().getEntryid().toString());
		if (flag == null) {
			String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n"
					+ "and t.entryid=" + ErpClientUserManager.getEntry().getEntryid();
			Map params = new HashMap();
			List<Map<String, String>> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if (list != null && list.size() > 0) {
				String value = list.get(0).get("value");
				if (value.equals("1")) {
					flag = true;
				} else {
					flag = false;
				}
			} else {
				flag = false;
			}
			// The computed flag is cached with the default expiry, so later calls reuse it until
			// it expires.
			EOTCachedObject obj = new EOTCachedObject(
					EOTCachedObject.defExpireTime, flag);
			putValueToCache("StartWmsService", ErpClientUserManager
					.getEntry().getEntryid().toString(), obj);
		}

		return flag;
	}
	public boolean isUsePagination() {
		// All detail lines of the head are loaded without paging.
		return false;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		return list;
	}
	
	private void inputdtl(String commandId) {
		SuConDoc suConDoc = (SuConDoc) this.getParentForm().getSelectData();
		// 检查，如果当前单据不可编辑，则不允许新增
		if (!isWfEditable(suConDoc)) {
			showMessage("提示", "单据已经送审，不能新增细单！");
			return;
		}

		if (suConDoc.getUsestatus() == null || !(suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL))) {
			showMessage("提示", "总单不是未签状态，不允许新增细单！");
			return;
		}

		SuGoodsQtyPicker picker = new SuGoodsQtyPicker();
		picker.setOwnerForm(this);
		picker.setDataStore(this.getDataStore());
		picker.setSuConDoc(suConDoc);
		picker.showDialog();
	}
	
	@Override
	public void showNewDialog() {
		// When the subsystem parameter inputdtl for the head's entry is 1, the goods quantity
		// picker replaces the base new dialog. The picker is bound to this form, its data store
		// and the head, after the same workflow and initial-status checks that canNew applies.
		SuConDoc suConDoc = (SuConDoc) getParentForm().getSelectData();
		String inputdtl;
		try {
			inputdtl = this.getSubSysParam(suConDoc.getEntryid(), "inputdtl");
			if (inputdtl != null && inputdtl.equals("1")) {//inputdtl==1,套用选购货品界面
				// 检查，如果当前单据不可编辑，则不允许新增
				if (!isWfEditable(suConDoc)) {
					showMessage("提示", "单据已经送审，不能新增细单！");
					return;
				}
	
				if (suConDoc.getUsestatus() == null || !(suConDoc.getUsestatus().equals(SuConUsestatus.INITIAL))) {
					showMessage("提示", "总单不是未签状态，不允许新增细单！");
					return;
				}
	
				SuGoodsQtyPicker picker = new SuGoodsQtyPicker();
				picker.setOwnerForm(this);
				picker.setDataStore(this.getDataStore());
				picker.setSuConDoc(suConDoc);
				picker.showDialog();
				return;
			}else {
				super.showNewDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	
}
