/*
 * Backs the edit form for one goods license record and reshapes its fields to fit the chosen
 * license type. Every rule reads the full type through findLicenseType, which caches server
 * answers in a static map shared by all instances of the form: required fields, editability,
 * hidden fields, read-only fields and save validation. Changing licensetypeid resets both validity
 * dates and updates which fields are editable and required. For type id 65, each validity date is
 * derived from the other over a five-year span. Whenever the end date changes, the remaining days
 * are written to effectivedate. The controlcustomid picker opens a dialog and then reloads the
 * record's control-customer values.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.custom.ui.EtCustomTableForm;
import com.meldavan.scm.gsp.entrust.custom.ui.ModifyEtcustomDialog;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 货品证照信息修改页面
 */
public class GoodsLicenseInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Cache of license types keyed by the id as a string (id + ""). Entries are only ever added,
	 * never removed, so a type fetched once is reused for as long as the class stays loaded.
	 */
	private static Map licenseTypeMap = new HashMap();

	/**
	 * The model id goes to the base form and also becomes this component's id.
	 */
	public GoodsLicenseInfoForm(GoodsLicenseInfo goodsLicenseInfo, String modelid) {
		super(goodsLicenseInfo, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public boolean onCheck() {
		// Save is blocked when no license type is chosen. For a type whose validflag is 1, both
		// validity dates are required. Any other validflag passes.
		LicenseType licenseType = (LicenseType) this.getPropertyValue("licenseType");
		if (licenseType == null) {
			this.showMessage("提示", "证照类型不能为空");
			return false;
		}
		// The full type is looked up by id so that its validflag can be read, rather than relying
		// on the flags carried by the form's own licenseType value.
		Long licensetypeid = licenseType.getLicensetypeid();
		LicenseType qlicenseType = findLicenseType(licensetypeid);
		// 是否效期类型
		Long validflag = qlicenseType.getValidflag();
		if (validflag.equals(1L)) {
			Date validenddate = (Date) this.getPropertyValue("validenddate");
			Date validondate = (Date) this.getPropertyValue("validondate");
			if (validenddate == null || validondate == null) {
				this.showMessage(
				        "提示",
				        "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
				return false;
			} else {
				// Rejects an end date whose year has more than four digits. For example, a
				// mistyped year of 20250 becomes the string "20250" of length 5 and fails, while
				// 2025 passes.
				Calendar c = Calendar.getInstance();
				c.setTime(validenddate);
				int year = c.get(Calendar.YEAR);
				String year1 = String.valueOf(year);
				if (year1.length() > 4) {// 检查效期结束时间
					showMessage("提示", "效期格式错误，请检查");
					return false;
				}
				return true;
			}
		} else {// 不是效期控制类型
			return true;
		}
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		// Changes to licenseType skip all of this and go straight to the base handler. Only
		// licensetypeid, validondate and validenddate get extra handling.
		if (!propertyName.equals("licenseType")) {
			if (propertyName.equals("licensetypeid")) {// 证照类型改变
				// Both dates are cleared so that dates entered under the previous type do not
				// carry over to the new one.
				this.resetProperty("validenddate");
				this.resetProperty("validondate");

				Long licensetypeid = null;
				if (value != null) {
					// The value is parsed from its string form, so either a Long or a numeric
					// string is accepted.
					licensetypeid = new Long(value.toString());
				}
				LicenseType qlicenseType = findLicenseType(licensetypeid);
				// 是否效期类型
				Long validflag = qlicenseType.getValidflag();
				// A missing validflag counts as 0, meaning the type is not validity-controlled and
				// both dates become read-only and optional.
				if(validflag == null){
					validflag = 0L;
				}
				if (!validflag.equals(1L)) {
					canEditable("validenddate", false);
					canEditable("validondate", false);
					this.setFieldUnNecessary("validenddate");
					this.setFieldUnNecessary("validondate");
				} else {
					canEditable("validenddate", true);
					canEditable("validondate", true);
					this.setFieldNecessary("validenddate");
					this.setFieldNecessary("validondate");
				}

				// The license code stays editable in both cases. Only its required flag follows
				// licensecodeflag, and null counts as 0.
				Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0L : qlicenseType
				        .getLicensecodeflag();
				// 是否有证照编码字段
				if (!licensecodeflag.equals(1L)) {
					setFieldUnNecessary("licensecode");
					canEditable("licensecode", true);
				} else {
					setFieldNecessary("licensecode");
					canEditable("licensecode", true);
				}
			} else if (propertyName.equals("validondate")) { // 效期起始时间

				Object object = (Long) this.getPropertyValue("licensetypeid");

				// With no license type chosen yet, no dates are derived.
				if (ObjectHelper.isNULL(object)) {
					return;
				}

				Long licensetypeid = (Long) object;

				// For type 65 the end date is the start plus five years minus one day. For
				// example, a start on January 1 gives an end on December 31 four years later, so
				// the span covers exactly five years.
				if (licensetypeid.longValue() == 65L && value != null) { 

					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// 类型65的证照：效期结束时间由起始时间推算（五年）
					Date startdate = (Date) value;

					Calendar c = Calendar.getInstance();
					c.setTime(startdate);
					c.add(Calendar.YEAR, 5);
					// 后退一天
					c.add(Calendar.DAY_OF_MONTH, -1);
					Date enddate = c.getTime();

					this.setPropertyValueSilent("validenddate", enddate);
					// 有效天数
					String effectivedate = null;
					try {
						if (enddate != null) {

							// Formatting and re-parsing with yyyy-MM-dd drops the time of day from
							// both dates, so the millisecond gap divides into whole days.
							Date smdate = sdf.parse(sdf.format(new Date()));
							Date bdate = sdf.parse(sdf.format(enddate));

							Calendar cal = Calendar.getInstance();
							cal.setTime(smdate);
							Long time1 = cal.getTimeInMillis();
							cal.setTime(bdate);
							Long time2 = cal.getTimeInMillis();
							Long between_days = (time2 - time1) / (1000 * 3600 * 24);

							// An end date 10 days after today gives "10" and today gives "0". Any
							// earlier date gives the expired text instead of a negative number.
							if (between_days >= 0) {
								effectivedate = between_days.toString();
							} else {
								effectivedate = "已过期";
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// effectivedate stays null if the date parsing threw.
					this.setPropertyValueSilent("effectivedate", effectivedate);

				}
			} else if (propertyName.equals("validenddate")) { // 到期时间

				// Mirrors the validondate branch. For type 65 the start is the end minus five
				// years plus one day, which round-trips with the start-to-end rule.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date enddate = (Date) value;
				// 类型65的证照：效期起始时间由结束时间推算（五年）
				Object object = (Long) this.getPropertyValue("licensetypeid");
				if (!ObjectHelper.isNULL(object)) {
					Long licensetypeid = (Long) object;
					if (licensetypeid.longValue() == 65L && enddate != null) {
						Calendar c = Calendar.getInstance();
						c.setTime(enddate);
						c.add(Calendar.YEAR, -5);
						c.add(Calendar.DAY_OF_MONTH, 1);

						this.setPropertyValueSilent("validondate", c.getTime());
					}
				}

				// Unlike the start-date branch, the remaining days are recomputed for every
				// license type, and a cleared end date sets effectivedate to null.
				String effectivedate = null;// 有效天数
				try {
					if (enddate != null) {

						Date smdate = sdf.parse(sdf.format(new Date()));
						Date bdate = sdf.parse(sdf.format(enddate));

						Calendar cal = Calendar.getInstance();
						cal.setTime(smdate);
						Long time1 = cal.getTimeInMillis();
						cal.setTime(bdate);
						Long time2 = cal.getTimeInMillis();
						Long between_days = (time2 - time1) / (1000 * 3600 * 24);

						if (between_days >= 0) {
							effectivedate = between_days.toString();
						} else {
							effectivedate = "已过期";
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.setPropertyValueSilent("effectivedate", effectivedate);
			}
		}
		// The base handler always runs last, after the derived values above have been written.
		super.onValueChanged(propertyName, value, oldValue);

	}

	protected void afterFillBack(String fieldName, Object selected) {
		super.afterFillBack(fieldName, selected);
	}

	public void callRefreshDialog() {
		// Exposes the inherited refreshDialog through a public method.
		this.refreshDialog();
	}

	public boolean fillBack(String fieldName, Object selected) {
		boolean fillBack = super.fillBack(fieldName, selected);
		return fillBack;
	}

	/**
	 * 证照编码必须录入 当证照类型有证照编码列表时为必须录入，否则不进行必须录入的控制...
	 */
	protected Boolean isFieldNecessary(String field) {
		// Each type-dependent field is optional while no license type is chosen. The validity
		// dates are required only when the type's validflag is 1.
		if (field.equals("validenddate") || field.equals("validondate")) {
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if (licensetypeid == null) {
				return false;
			} else {
				LicenseType qlicenseType = findLicenseType(licensetypeid);
				// 是否效期类型
				Long validflag = qlicenseType.getValidflag();
				if (!validflag.equals(1L)) {
					return false;
				} else {
					return true;
				}
			}
		} else if (field.equals("licensecode")) {

			// The license code is required only when licensecodeflag is 1, and a null flag counts
			// as 0. This matches the setup done when licensetypeid changes.
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if (licensetypeid == null) {
				return false;
			} else {
				LicenseType qlicenseType = findLicenseType(licensetypeid);
				Long licensecodeflag = qlicenseType.getLicensecodeflag() == null ? 0L : qlicenseType
				        .getLicensecodeflag();
				if (!licensecodeflag.equals(1L)) {
					return false;
				} else {
					return true;
				}
			}
		} else if (field.equals("licenseflag")) { // 换证标志 不必提交
			// Inverse of the date rule: licenseflag is required only when the type is not
			// validity-controlled, including when validflag is null.
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if (licensetypeid == null) {
				return false;
			} else {
				LicenseType qlicenseType = findLicenseType(licensetypeid);
				// 是否效期类型
				Long validflag = qlicenseType.getValidflag();
				if (validflag != null && validflag.equals(1L)) {
					return false;
				} else {
					return true;
				}
			}
		}else if (field.equals("controlcustomid")) {
			// The control customer is required only for types whose customcontrolflag is 1.
			Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
			if (licensetypeid == null) {
				return false;
			} else {
				LicenseType qlicenseType = findLicenseType(licensetypeid);
				// 是否客户控制类型
				Long customcontrolflag = qlicenseType.getCustomcontrolflag();
				if (customcontrolflag != null && customcontrolflag.equals(1L)) {
					return true;
				} else {
					return false;
				}
			}
		}
		// Fields without a type-dependent rule keep the base form's requirement.
		return super.isFieldNecessary(field);
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			// Limits the license-type picker to types whose goodsflag is 1. nvl makes a null
			// goodsflag count as 0, which excludes it.
			if ("licenseType.licensetypeid".equals(fieldName)) {
				HighQuery query = new HighQuery();
				String wheres = " nvl({alias}.goodsflag,0)=1 ";
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");// 精确
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);

			}
			return querylist;
	}

	/**
	 * Checks the cache first. Because the key is built with id + "", a null id becomes the key
	 * "null".
	 */
	private LicenseType findLicenseType(Long licensetypeid) {
		LicenseType licenseType = null;
		// 从Map中获取
		Object object = (Object) licenseTypeMap.get(licensetypeid + "");
		if (object != null) {
			licenseType = (LicenseType) object;
			return licenseType;
		} else {
			Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid", licensetypeid); // 证照类型id
			EOTReqHelper reqHelper = new EOTReqHelper();
			// On a cache miss, the id is sent to the "customerLicenseDtl_findLicenseType" request
			// on "eotserver", and the result is read from the "licenseType" entry of the
			// response's parameter map.
			Courier respCourier = reqHelper.sendRequest(
					reqCourier, 
					"eotserver", "customerLicenseDtl_findLicenseType");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				licenseType = (LicenseType) paramMap.get("licenseType");
			}
			// The type is cached and returned only when the returned object carries an id, and it
			// is keyed by that returned id. A missing or id-less result is not cached and gives
			// null.
			licensetypeid = licenseType == null ? null : licenseType.getLicensetypeid();
			if (licensetypeid != null) {
				licenseTypeMap.put(licensetypeid + "", licenseType);
				return licenseType;
			}
			return null;
		}
	}

	@Override
	protected String getReadOnlyPropertyNames() {

		GoodsLicenseInfo goodsLicenseInfo = (GoodsLicenseInfo) this.getTmpFormObject();
		// A null usestatus counts as 0, so only a goods item whose usestatus is 1 keeps the base
		// form's read-only set.
		Long usestatus = goodsLicenseInfo.getGoods().getUsestatus();// 启用状态
		if(usestatus == null){
			usestatus = 0L;
		}
		// 停用
		if (!usestatus.equals(1L)) {

			Long licensetypeid = goodsLicenseInfo.getLicensetypeid();

			LicenseType licenseType = findLicenseType(licensetypeid);
			if (licenseType != null) {
				Long validflag = licenseType.getValidflag();
				// For goods whose usestatus is not 1 and whose license type is not
				// validity-controlled, this fixed comma-separated list of fields becomes
				// read-only, including both validity dates and the control-customer fields.
				if (!validflag.equals(1L)) {
					return "inputMan.employeeId,stopreason,inputMan.employeeName,usestatus,licenseType.licensename,"
					        + "validenddate,validondate,credate,controlcustomid,controlcustom,entry.entryname,entry.entryid,lastmodifyuid,lastmodifytime,modifymanname";
				}
			}
		}

		return super.getReadOnlyPropertyNames();
	}

	@Override
	public Boolean isHideField(String field) {

		Long licensetypeid = (Long) this.getPropertyValue("licensetypeid");
		// Until a license type is chosen, no field is hidden, not even those the base form would
		// hide.
		if (licensetypeid == null) {
			return false;
		}
		// 隐藏字段
		if (field.equals("licenseflag")) {
			LicenseType findLicenseType = findLicenseType(licensetypeid);
			findLicenseType.getValidflag();
		}
		LicenseType findLicenseType = findLicenseType(licensetypeid);
		Long customcontrol = findLicenseType.getCustomcontrolflag();
		// 非客户控制类型时隐藏控制客户字段
		if (ObjectHelper.isNULL(customcontrol) || !customcontrol.equals(1L)) {
			if (field.equals("controlcustomid") || field.equals("controlcustom")) {
				return true;
			}
		}
		return super.isHideField(field);
	}

	private boolean isVali(Long validflag) {
		if (validflag != null && validflag.equals(1L)) {
			return false;
		}
		return true;
	}

	@Override
	protected Boolean isCustomPicker(String property) {
		// Only controlcustomid is declared a custom picker. Every other property defers to the
		// base form.
		if ("controlcustomid".equals(property)) {
			return true;
		}
		return super.isCustomPicker(property);
	}
	
	public void callCustomPickerOperation(String pickerName,boolean enabled) {
		
		// The dialog is seeded from the goods selected in the parent table form, along with this
		// record's licenseid and the enabled flag.
		if ("controlcustomid".equals(pickerName)) {
			EtCustomTableForm tableForm;
			Long licenseid = (Long) this.getPropertyValue("licenseid");
			Goods goods = (Goods) this.getTableForm().getParentForm().getSelectData();
		    ModifyEtcustomDialog dlg = new ModifyEtcustomDialog();
		       
		    dlg.setPlayerid(goods.getGoodsid());
		    dlg.setPlayername(goods.getGoodsname());
		    dlg.setPlayeropcode(goods.getOpcode());
		    dlg.setDefaultEnabled(enabled);
		    dlg.setLicenseid(licenseid);// 证照id
		    dlg.showDialog();

			tableForm = dlg.tableForm;
		    // When the dialog reports success through its flag, the record is re-read by
		    // licenseid. Its control-customer values are copied from the first row, and the
		    // current employee and server time are stamped as the last modifier.
		    if (dlg.flag) {
		    	String hql = "from GoodsLicenseInfo as model where model.licenseid=:licenseid";
		    	Map param = new HashMap();
		    	param.put("licenseid", licenseid);
		    	List<GoodsLicenseInfo> etcustomList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, GoodsLicenseInfo.class);
		    	this.setPropertyValue("controlcustomid", etcustomList.get(0).getControlcustomid());
		    	this.setPropertyValue("controlcustom",   etcustomList.get(0).getControlcustom());
		    	this.setPropertyValue("modifymanname",  ErpClientUserManager.getEmployee().getEmployeeName());
		    	this.setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
		    	this.setPropertyValue("lastmodifyuid",  ErpClientUserManager.getEmployee().getEmployeeId());
				
			}
			
		}
		// The base operation runs for every picker, and it receives only the picker name without
		// the enabled flag.
		super.callCustomPickerOperation(pickerName);
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseInfoForm.class);
}
