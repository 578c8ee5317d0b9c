/*
 * Drives the edit form for one check detail line of a receiving document. It decides which fields
 * are hidden, read-only, enabled and required, and it reacts to field edits by recomputing linked
 * values. Edits arrive in onValueChanged, which sends lot, date, check-code and quantity fields to
 * their own handlers. Those handlers re-query the goods row, look up or build the lot record,
 * derive expiry dates, and split quantities into whole packs and loose units using the pack size.
 * Two sub-system switches, autofixpos and checkcodeUnnNess, are loaded only when first needed and
 * then kept in fields. onCheck validates the test report and checks that the line's quantities
 * stay within the notified quantity.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名：收货提单明细表单
 */
public class CheckDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * Goods record loaded and cached by isFieldNecessary on its first call and reused on every
	 * later call. The change handlers never read it; each of them queries its own fresh copy of
	 * the goods row by id.
	 */
	private Goods goods;
	/** 是否总控 */
	private String autofixpos;

	/**
	 * 配置项：养护是否必须验证配置项
	 */
	private String checkcodeUnnNess;

	/**
	 * 构造函数
	 * 
	 * @param receiveDtl
	 *            表单表示的实体
	 * @param id
	 *            表单ID
	 */
	public CheckDtlForm(CheckDtl receiveDtl, String id) {
		// Passes the detail entity and id to the base form, which the methods below later read
		// back through getFormObject and getTmpFormObject.
		super(receiveDtl, id);
		setId(id);
	}
	/**
	 * The approval-number lot field is hidden only when the client system type is "2"; in every
	 * other case it is shown, and the base rule is bypassed for that field. The listed price
	 * fields are hidden when the current employee's id appears in the comma-separated isHidePrice
	 * sub-system parameter. For example, "12,40" hides them for employee 40 but not for employee
	 * 4, because an exact match is needed. Any failure while reading or splitting the parameter,
	 * including a null value, is printed and the base rule decides.
	 */
	@Override
	public Boolean isHideField(String fieldName) {
		// 医疗器械 非医疗器械 标志
		if (fieldName.equals("lotNumber.approvedocno") && EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals("2")){// 客户端 配置项为 2    2 医疗器械
			return true;
		} else if (fieldName.equals("lotNumber.approvedocno")) {
			return false;
		}
		
		// 隐藏单价项
		if("realprice".equals(fieldName) || "total".equals(fieldName)
				|| "reprooutdoctotal".equals(fieldName) || "lowestprice".equals(fieldName)
				|| "lastprice".equals(fieldName)|| "supplylastprice".equals(fieldName) 
				|| "unitprice".equals(fieldName)){
		
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String[] result = isHidePrice.split(",");
				for (int i = 0; i < result.length; i++) 
				{
					// Ids are compared as plain strings, so a space around an entry, as in "12,
					// 40", prevents that employee from matching.
					if (employeeid.toString().equals(result[i])) 
						return true;				
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isHideField(fieldName);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "lotinfo", "quantitymessage", "coldstoragemessage","eligib",
				"otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	public String getAutofixpos() {
		return autofixpos;
	}

	public void setAutofixpos(String autofixpos) {
		this.autofixpos = autofixpos;
	}

	/**
	 * 获取是否总控
	 */
	private void setAutoFixValue() {
		// Reads the autofixpos row for the current sub-system, with nvl turning a null value into
		// 0. The first row's "value" entry becomes autofixpos, and with no row the field is set to
		// "0". Callers run this only while autofixpos is null or empty. isFieldEnable enables the
		// storage location only when the result is "1".
		String sql = new StringBuilder()
				.append("select nvl(value,0) value")
				.append(" from sys_npbusi_config t where t.keyword ='autofixpos'")
				.append(" and t.entryid =").append(getSubsystemid()).toString();
		Map params = new HashMap();
		// 参数 value 是否总控

		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
				sql, params, null);
		if (list != null && list.size() > 0) {
			setAutofixpos(list.get(0).get("value"));
		} else {
			setAutofixpos("0");
		}
	}

	public String getCheckcodeUnnNess() {
		return checkcodeUnnNess;
	}

	public void setCheckcodeUnnNess(String checkcodeUnnNess) {
		this.checkcodeUnnNess = checkcodeUnnNess;
	}

	/**
	 * 读取养护码是否非必填的配置项
	 */
	private void setCheckcodeUnnNess() {
		// Normalises the checkcodeUnnNess parameter to "1" or "0", so anything other than exactly
		// "1", including null, counts as "0". If reading the parameter throws, the field stays
		// null and isFieldNecessary tries again on its next call.
		String checkcodeUnnNess;
		try {
			checkcodeUnnNess = getSubSysParam(getSubsystemid(),
					"checkcodeUnnNess");
			if (checkcodeUnnNess != null && checkcodeUnnNess.equals("1")) {
				setCheckcodeUnnNess("1");
			} else {
				setCheckcodeUnnNess("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 重新定义需要设置为只读状态的属性名称 */
	@Override
	protected String getReadOnlyPropertyNames() {

		// 铺底单据且为销退时，返回批号信息字段
		CheckDtl checkDtl = (CheckDtl) getTmpFormObject();
		// All lot fields are returned as read-only only for an opening-stock document (usestatus
		// equal to the padding constant) whose type is sales return. Any other status or type
		// falls back to the base list.
		CheckDoc checkDoc = checkDtl.getCheckDoc();
		Long usestatus = checkDoc.getUsestatus();
		// A null status, and below a null type, is mapped to 0 so the equals checks cannot throw
		// on unboxing.
		usestatus = usestatus == null ? 0l : usestatus;
		Long lotid = checkDtl.getLotid();
		
			// 当前状态 是铺底单据
			if (usestatus.equals(ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING)) {
				// 单据类型 销退
				Long retype = checkDoc.getRgtype();
				retype = retype == null ? 0l : retype;
				if (retype.equals(ReceiveDocConstant.RE_TYPE_SA_RETURN)) {
					return "lotNumber.lotno,lotNumber.proddate,lotNumber.invaliddate,"
							+ "lotNumber.approvedocno,lotNumber.checkno,lotNumber.printset,lotNumber.killlotno,lotNumber.killdate,lotNumber.factoryname,"
							+ "lotNumber.registdocno";
				}
			}
		return super.getReadOnlyPropertyNames();
	}

	public void onChanged(JComponent source, Object newValue, Object oldValue) {
		System.out.println("----------------" + source.getName());
		super.onChanged(source, newValue, oldValue);
	}
	
	/**
	 * 某些属性修改引起其他属性变化.
	 */
	public void onValueChanged(String fieldName, Object newValue,
			Object oldValue) {
		// Routes each edited field to its handler by name. storageid, goodsdtlid and the three
		// totals unqualifiedqty, unrefuseqty and unintrustqty get no handling here; the handlers
		// below compute those totals from their whole and loose parts. The base handler is called
		// after every branch, including for field names that match nothing.
		if ("lotNumber.lotno".equals(fieldName)) {
			this.onlotChange(fieldName, newValue);
		} else if ("lotNumber.proddate".equals(fieldName)) {
			this.onProddateChange(fieldName, newValue);
		} else if ("lotNumber.invaliddate".equals(fieldName)) {
			this.onvaliddateChange(fieldName, newValue);
		} else if ("checkcode".equals(fieldName)) {
			// 保存养护码
			this.oncheckcodeChange(fieldName, newValue);
		} else if (("storageid".equals(fieldName))
				|| ("goodsdtlid".equals(fieldName))) {
			// 无需处理
		} else if (("goodsqty".equals(fieldName))) {
			this.onGoodsQtyChange(fieldName, newValue);
		} else if (("wholeqty".equals(fieldName))) {
			this.onWholeqtyChange(fieldName, newValue);
		} else if (("scatterqty".equals(fieldName))) {
			this.onScatterqtyChange(fieldName, newValue);
		} else if (("unqualifiedqty".equals(fieldName))) { // 不合格数量
			// 无需处理
		} else if (("unwholeqty".equals(fieldName))) {
			this.onUnwholeqtyChange(fieldName, newValue);
		} else if (("unscatterqty".equals(fieldName))) {
			this.onUnscatterqtyChange(fieldName, newValue);
		} else if (("unrefuseqty".equals(fieldName))) { // 拒收数量
			// 无需处理
		} else if (("unrefusewholeqty".equals(fieldName))) {
			this.onUnrefusewholeqtyChange(fieldName, newValue);
		} else if (("unrefusescatterqty".equals(fieldName))) {
			this.onUnrefusescatterqtyChange(fieldName, newValue);
		} else if (("unintrustqty".equals(fieldName))) { // 委托不合格数量
			// 无需处理
		} else if (("unintrustwholeqty".equals(fieldName))) {
			this.onUnintrustwholeqtyChange(fieldName, newValue);
		} else if (("unintrustscatterqty".equals(fieldName))) {
			this.onUnintrustscatterqtyChange(fieldName, newValue);
		} else if ("lotid".equals(fieldName)) {
			// 选定批号档案
			Long lotid = (Long) this.getPropertyValue("lotid");
			// Choosing an existing lot record (positive lotid) locks its production and expiry
			// dates. They are unlocked again only by onlotChange, when a lot number is typed for
			// goods with validflag 1.
			if (lotid != null && lotid > 0) {
				canEditable("lotNumber.invaliddate", false);
				canEditable("lotNumber.proddate", false);
			}
		} else if (("facequality".equals(fieldName))) { // 外观性状
			if (newValue != null) {
				// facequality is parsed from its string form, so the value must be numeric. With
				// 0, the unqualified-items and handling-method fields become editable and
				// required. With any other value they are cleared silently, locked and made
				// optional.
				Long valuef = Long.valueOf(newValue.toString());
				// 合格的情况下，不合格项目与不合格处理方式可以不填写
				if (valuef.equals(0L)) {
					this.canEditable("unitems", true);
					this.canEditable("dealmethod", true);
					this.setFieldNecessary("unitems");
					this.setFieldNecessary("dealmethod");
				} else {
					this.setPropertyValueSilent("unitems", "");
					this.setPropertyValueSilent("dealmethod", "");
					this.canEditable("unitems", false);
					this.canEditable("dealmethod", false);
					this.setFieldUnNecessary("unitems");
					this.setFieldUnNecessary("dealmethod");
				}
			}

		}
		super.onValueChanged(fieldName, fieldName, oldValue);
	}

	/**
	 * 内部方法：当批号输入时,自动查询批号信息,设置失效日期、批号id
	 * 
	 * @param propertyName
	 * @param value
	 */
	private void onlotChange(String propertyName, Object value) {
		// Runs only for a non-empty lot number. It clears lotid first so a previously chosen lot
		// does not stay attached. It then re-queries the goods row by the id held on the detail
		// instead of using that copy, and stops with a message if no row is found.
		if (value != null && !"".equals(value)) {
			this.resetProperty("lotid");
			CheckDtl checkDtl = (CheckDtl) getFormObject();
			
			CheckDoc checkDoc = checkDtl.getCheckDoc();
			
			Goods recgoods = checkDtl.getGoods();
			// 重新查询一次货品数据
			Long goodsid = recgoods.getGoodsid();
				String hql = "From  Goods as g where g.goodsid=" + goodsid;
				List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, null, Goods.class);
				if (goodslist == null || goodslist.size() < 1) {
					this.showMessage("提示", "未查询到到ID为" + goodsid
							+ "的货品信息,请检查！");
					return;
				}
				Goods goods = (Goods) goodslist.get(0);
				
				Long validflag = goods.getValidflag();
				// A null validflag counts as 1. With 1, production and expiry dates are editable
				// and required. With any other value both are locked and optional, so date entry
				// is skipped for that goods.
				if (validflag == null) {
					validflag = 1l;
				}
				if (!validflag.equals(1l)) {
					this.canEditable("lotNumber.invaliddate", false);
					this.canEditable("lotNumber.proddate", false);
					this.setFieldUnNecessary("lotNumber.invaliddate");
					this.setFieldUnNecessary("lotNumber.proddate");
				} else {
					this.canEditable("lotNumber.invaliddate", true);
					this.canEditable("lotNumber.proddate", true);
					this.setFieldNecessary("lotNumber.invaliddate");
					this.setFieldNecessary("lotNumber.proddate");
				}

				// 获取 批准文号、注册文号、 厂家信息
				String approvedocno = goods.getApprovedocno();
				String registdocno = goods.getRegistdocno();
				Long factoryid = goods.getFactoryid();
				String factoryname = null;
				// The factory name comes from a SQL lookup whose result map is read with the
				// upper-case key FACTORYNAME. The name stays null when the goods has no factoryid
				// or no row is found.
				if (factoryid != null) {
					// 检索厂家名
					String sql = new StringBuilder(
							"select f.factoryname factoryname")
							.append(" from pub_factory f")
							.append(" where f.factoryid=")
							.append(factoryid)
							.toString();
					List faclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
							sql, null, null);
					if (faclist != null && faclist.size() > 0) {
						Map facmap = (Map) faclist.get(0);
						factoryname = (String) facmap.get("FACTORYNAME");
					}
				}
				// findLot asks the server for the lot matching this number and goods. The result
				// is used below without a null check, so it must be non-null. A negative eotstatus
				// is treated as a lot not yet on file, for which lot data is built here.
				LotNumber findLot = findLot(value.toString(), goods);

				Date proddate = null; // 生成日期
				String lotno = String.valueOf(value); // 批号

				// 批号信息状态为负数时，自动生成批号信息
				if (findLot.getEotstatus() != null && findLot.getEotstatus() < 0) {
					// 启用有效期时，清空生产日期和有效期，引导用户录入
					if (validflag.equals(1l)) {
						// With date tracking on, a new lot object is built from the typed number
						// plus the goods' approval, registration and factory data. It carries the
						// server-given lotid on the lot, the detail and the form's lotid field.
						// Both dates are blanked so the user has to enter them.
						try {
							// 自动生成批号信息
							LotNumber ln = new LotNumber();
							ln.setLotno(lotno);
							ln.setApprovedocno(approvedocno);
							ln.setRegistdocno(registdocno);
							ln.setFactoryname(factoryname);
							ln.setLotid(findLot.getLotid());
							checkDtl.setLotid(findLot.getLotid());
							checkDtl.setLotNumber(ln);
							this.setPropertyValueSilent("lotNumber", ln);
							// 辅助信息
							this.setPropertyValueSilent("lotid",
									findLot.getLotid());
							this.setPropertyValueSilent(
									"lotNumber.proddate", null);
							this.setPropertyValueSilent(
									"lotNumber.invaliddate", null);

						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// Without date tracking, only the form's lot object is replaced. lotid
						// stays as it was reset above, and the detail entity keeps its previous
						// lot.
						try {
							// 自动生成批号信息
							LotNumber ln = new LotNumber();
							ln.setLotno(lotno);
							ln.setApprovedocno(approvedocno);
							ln.setRegistdocno(registdocno);
							ln.setFactoryname(factoryname);

							this.setPropertyValueSilent("lotNumber", ln);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					// 否则使用已有批号档案，反写有效期
					int dbstatus = checkDtl.getDbStatus();
					// 明细状态为1时，将明细和单据标记为已修改
					if (dbstatus == 1) {
						checkDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
						checkDoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
						this.setPropertyValueSilent("lotNumber", findLot);
						this.setPropertyValue("lotNumber.invaliddate",
								findLot.getInvaliddate());
						findLot.setGoods(goods);
						checkDtl.setLotNumber(findLot);
					} else {
						this.setPropertyValueSilent("lotNumber", findLot);
						this.setPropertyValue("lotNumber.invaliddate",
								findLot.getInvaliddate());
						findLot.setGoods(goods);
						checkDtl.setLotNumber(findLot);
					}

					// 查找已有批号对应的养护码
					String checkcode = "";
					// The check code is taken from any lot with the same lot number in this
					// sub-system, not only lots of this goods, and the first returned row wins.
					// Quotes in the lot number are doubled so a number such as AB'1 stays inside
					// the SQL literal. With no row, the check code is set to null.
					String sql = new StringBuilder("select t.checkcode")
							.append(" from bms_lot_info t")
							.append(" where t.entryid=")
							.append(getSubsystemid())
							.append(" and t.lotid in (select a.lotid from bms_lot_def a where a.lotno= '")
							.append(lotno.replace("'", "''")).append("')").toString();
					Map params = new HashMap();

					List<Map<String, String>> list = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					if (list != null && list.size() > 0) {
						checkcode = list.get(0).get("checkcode");
					} else {
						checkcode = null;
					}
					// 设置养护码
					this.setPropertyValue("checkcode", checkcode);

				}
		}
	}

	/**
	 * 内部方法：当失效日期输入时,进行近效期提醒并反写失效日期
	 * 
	 * @param propertyName
	 * @param value
	 */
	private void onvaliddateChange(String propertyName, Object value) {
		// Needs goods already chosen on the form (goodsid 0 or more); otherwise it only shows a
		// message. The goods row is re-queried before the new value is checked for null. For goods
		// whose validflag is not 1 (null counts as 1), a typed expiry date is reset.
		Goods recgoods = (Goods) this
				.getPropertyValue("goods");

		if (recgoods != null && recgoods.getGoodsid()>=0l) {

			Long goodsid = recgoods.getGoodsid();

				String hql = "From  Goods as g where g.goodsid=" + goodsid;
				List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, null, Goods.class);
				if (goodslist == null || goodslist.size() < 1) {
					this.showMessage("提示", "未查询到到ID为" + goodsid
							+ "的货品信息,请检查！");
					return;
				}
				Goods goods = (Goods) goodslist.get(0);
				if (value == null){
					return;
				}
					
				Long validflag = goods.getValidflag();
				if (validflag == null) {
					validflag = 1l;
				}
				if (!validflag.equals(1l)) {
					this.resetProperty("lotNumber.invaliddate");
					return;
				}
				// 失效日期
				Date validdate = (Date) value;
				if (validflag.equals(1l)) {
					// 过效期提醒
					remindValid(goods, validdate);

				}

				if (!ObjectHelper.isNULL(validdate)) {
					// 反写失效日期
					this.setPropertyValueSilent("lotNumber.invaliddate",
							(Date) value);
				}
		} else {
			this.showMessage("提示", "必须先录入货品!");
		}
	}

	/**
	 * 生产日期输入时，首先判断是否启用商品有效期，如果启用则在生产日期输入时，启用ValidPeriod,自动生成失效日期；
	 * 但是反过来，当输入失效日期后，只做过期提醒，不提示校验，不能修改批号
	 * 
	 * @param newProperty
	 * @param newValue
	 */
	private void onProddateChange(String newProperty, Object newValue) {
		// Applies the same goods and validflag guards as the expiry handler, resetting the
		// production date for goods without date tracking. It then calls commit() before reading
		// the value back from the form.
		Goods recgoods = (Goods) this
				.getPropertyValue("goods");

		if (recgoods != null && recgoods.getGoodsid()>=0l) {

			Long goodsid = recgoods.getGoodsid();

				String hql = "From  Goods as g where g.goodsid=" + goodsid;
				List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, null, Goods.class);
				if (goodslist == null || goodslist.size() < 1) {
					this.showMessage("提示", "未查询到到ID为" + goodsid
							+ "的货品信息,请检查！");
					return;
				}
				Goods goods = (Goods) goodslist.get(0);
				if (newValue == null){
					return;
				}
					
				Long validflag = goods.getValidflag();
				if (validflag == null) {
					validflag = 1l;
				}
				if (!validflag.equals(1l)) {
					this.resetProperty("lotNumber.proddate");
					return;
				}
				commit();

				Date date = (Date) this.getPropertyValue(newProperty);
				Date serverSysDate = EOTServerHelper.getServerSysDate();
				// Both dates are formatted without a time of day and compared as text. A
				// production date later today is therefore accepted, and only a later calendar day
				// (by server time) is refused and reset.
				SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
				String d1 = sdf.format(serverSysDate);
				String d2 = sdf.format(date);
				int compareTo = d2.compareTo(d1);
				if (compareTo > 0) {
					this.resetProperty("lotNumber.proddate");
					this.showMessage("警告", "生产日期不能大于当前日期！");
					return;
				}

				// 根据生产日期自动生成失效日期
				if (date != null)
				{
						// Derives the expiry date from the production date and the goods' shelf
						// life, and writes it with the non-silent setter. genInvaliddate returns
						// null when the shelf life or its unit is missing, so in that case the
						// expiry is set to null.
						Date invdate = this.genInvaliddate(goods, date);
						this.setPropertyValue("lotNumber.invaliddate", invdate);
				}
		} else {
			this.showMessage("提示", "必须先录入货品!");
		}
	}

	/**
	 * 内部方法：当合格数量录入，自动生成合格件数和整件、拆零数量
	 * 
	 * @param changedPropName
	 * @param value
	 */
	private void onGoodsQtyChange(String changedPropName, Object value) {

		/* 包装规格 收货数量 */
		BigDecimal actqty;
		BigDecimal packsize ;
		// 件数 整件 拆零
		BigDecimal actqty1;
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// A null quantity is treated as 0. The total is also copied into checkpassqty, so the
		// passed quantity follows whatever received quantity is entered here. With a pack size, 25
		// units in packs of 10 split by divideAndRemainder into wholeqty 2 and scatterqty 5.
		if (value == null) {
			
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			actqty = BigDecimal.ZERO;
			// 件数 整件 拆零
			actqty1 = BigDecimal.ZERO;
			realactqty2 = BigDecimal.ZERO;
			realactqty3 = BigDecimal.ZERO;
		}else{
			// 获取包装规格
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			actqty = new BigDecimal(value.toString());
			// 件数 整件 拆零
			actqty1 = BigDecimal.ZERO;
			realactqty2 = BigDecimal.ZERO;
			realactqty3 = BigDecimal.ZERO;
		}
		if(packsize != null){
		//包装规格不为空，计算件数  整件数量   拆零数量
			BigDecimal[] divideAndRemainder = actqty.divideAndRemainder(packsize);
			 realactqty2 = divideAndRemainder[0];
			 realactqty3 = divideAndRemainder[1];
			 	// The int argument of BigDecimal.divide(BigDecimal, int) is a rounding mode, and 6
			 	// is half-even, not a scale. packqty therefore keeps the scale of the entered
			 	// quantity: 25 / 10 gives 2, while 25.0 / 10 gives 2.5.
			 	actqty1 = actqty.divide(packsize, 6);
			}
		this.setPropertyValueSilent("goodsqty", actqty);
		this.setPropertyValueSilent("checkpassqty", actqty);
		this.setPropertyValueSilent("packqty", actqty1);
		this.setPropertyValueSilent("wholeqty", realactqty2);
		this.setPropertyValueSilent("scatterqty", realactqty3);
	}

	/**
	 * 当整件件数修改时，设置合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onWholeqtyChange(String changePropertyName, Object value) {
		// 包装规格
		BigDecimal packsize;
		// 拆零数量
		BigDecimal scatterqty;
		// 件数
		BigDecimal packqty;
		// 整件数量
		BigDecimal wholeqty;
		// 收货数量
		BigDecimal goodsqty;
		// Recomputes the received total as whole packs times pack size plus loose units, and
		// copies it to checkpassqty. For example, 3 packs of 10 plus 4 loose gives goodsqty 34 and
		// packqty 3.4. A null value resets the whole count to 0. Without a positive pack size
		// every computed output stays 0.
		if(value==null){
			 packsize = (BigDecimal) this
						.getPropertyValue("goodsDetail.packsize");
			 scatterqty = (BigDecimal) getPropertyValue("scatterqty");
			 packqty = BigDecimal.ZERO;
			 wholeqty = BigDecimal.ZERO;
			 goodsqty = BigDecimal.ZERO;
			 if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
				 // 收货数量=整件数*包装规格+拆零数量；
				 goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				 // 收货总件数=收货数量/包装规格；
				 packqty = DoubleArith.div(goodsqty, packsize, 6);
				}
			 
			 this.setPropertyValueSilent("wholeqty", wholeqty);
				this.setPropertyValueSilent("packqty", packqty);
				this.setPropertyValueSilent("goodsqty", goodsqty);
				this.setPropertyValueSilent("checkpassqty", goodsqty);
		}else{
		 packsize = (BigDecimal) this
				.getPropertyValue("goodsDetail.packsize");
		 scatterqty = (BigDecimal) getPropertyValue("scatterqty");
		 // A missing loose count is taken as 0 for the sum below.
		 if(scatterqty==null){
			 scatterqty=BigDecimal.ZERO;
		 }
		 packqty = BigDecimal.ZERO;
		 wholeqty = new BigDecimal(value.toString());
		 goodsqty = BigDecimal.ZERO;
		 if (packsize != null
					&& packsize.compareTo(BigDecimal.ZERO) > 0)

			{
			 // 收货数量=整件数*包装规格+拆零数量；
			 goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
			 // 收货总件数=收货数量/包装规格；
			 packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("checkpassqty", goodsqty);
		}

		// 配置项 是否总控
		if (ObjectHelper.isNULL(autofixpos)) {
			setAutoFixValue();
		}
		if("0".equals(autofixpos)){
			// 非总控模式下，拆零数量和整件数量都为0时库位非必填
			scatterqty = (BigDecimal) getPropertyValue("scatterqty");
			wholeqty = value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
			if(scatterqty!=null && scatterqty.compareTo(BigDecimal.ZERO)>0 || wholeqty!=null && wholeqty.compareTo(BigDecimal.ZERO)>0){
				//将库位设置为必填项
				this.setFieldNecessary("stPos.posno");
			}else{
				this.setFieldUnNecessary("stPos.posno");// 非必填
			}
		}else{
			setFieldUnNecessary("stPos.posno");// 非必填
		}
	}

	/**
	 * 当拆零数量修改时，设置合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onScatterqtyChange(String changePropertyName, Object value) {

		// 包装规格
		BigDecimal packsize;
		// 整件数量
		BigDecimal wholeqty;
		// 件数
		BigDecimal packqty;
		// 拆零数量
		BigDecimal scatterqty;
		// 收货数量
		BigDecimal goodsqty;
		// Counterpart of onWholeqtyChange for the loose count. For example, pack size 12 with 2
		// whole packs and 5 loose units gives goodsqty 29 and packqty about 2.42. A null value
		// resets the loose count to 0 before the sum.
		if(value ==null){
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 wholeqty = (BigDecimal) getPropertyValue("wholeqty");
			 packqty = BigDecimal.ZERO;
			 scatterqty = BigDecimal.ZERO;
			 goodsqty = BigDecimal.ZERO;
			 if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
				 // 收货数量=整件数*包装规格+拆零数量；
				 goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
				 // 收货总件数=收货数量/包装规格；
				 packqty = DoubleArith.div(goodsqty, packsize, 6);
				}
			 
			 this.setPropertyValueSilent("scatterqty", scatterqty);
				this.setPropertyValueSilent("packqty", packqty);
				this.setPropertyValueSilent("goodsqty", goodsqty);
				this.setPropertyValueSilent("checkpassqty", goodsqty);
			
		}else{
        packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
		 wholeqty = (BigDecimal) getPropertyValue("wholeqty");
		 packqty = BigDecimal.ZERO;
		 scatterqty = new BigDecimal(value.toString());
		 goodsqty = BigDecimal.ZERO;
		 if (packsize != null
					&& packsize.compareTo(BigDecimal.ZERO) > 0)

			{
			 // 收货数量=整件数*包装规格+拆零数量；
			 goodsqty = DoubleArith.add(DoubleArith.mul(packsize, wholeqty), scatterqty);
			 // 收货总件数=收货数量/包装规格；
			 packqty = DoubleArith.div(goodsqty, packsize, 6);
			}
			this.setPropertyValueSilent("packqty", packqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("checkpassqty", goodsqty);
		}
			// 配置项 是否总控
		if (ObjectHelper.isNULL(autofixpos)) {
			setAutoFixValue();
		}
		// Applies the same location rule as the whole-count handler, written the other way round:
		// the location is optional only when both counts are zero or below.
		if("0".equals(autofixpos)){
			// 非总控模式下，拆零数量和整件数量都为0时库位非必填
			wholeqty = (BigDecimal) getPropertyValue("wholeqty");
			scatterqty = value==null?BigDecimal.ZERO:new BigDecimal(value.toString());
			if(scatterqty.compareTo(BigDecimal.ZERO)<=0 && wholeqty.compareTo(BigDecimal.ZERO)<=0){
				this.setFieldUnNecessary("stPos.posno");// 非必填
			}else{
				//将库位设置为必填项
				this.setFieldNecessary("stPos.posno");
			}
		}else{
			setFieldUnNecessary("stPos.posno");// 非必填
		}
	}

	/**
	 * 当不合格整件件数修改时，输入合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnwholeqtyChange(String changePropertyName, Object value) {

		BigDecimal packsize;
		// 整件数量
		BigDecimal actqty;
		// 拆零数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Unqualified quantities use the same arithmetic as received ones: unqualifiedqty is
		// unwholeqty times pack size plus unscatterqty, and unpackqty is that total divided by the
		// pack size. Neither goodsqty nor checkpassqty is changed here.
		if(value ==null){
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 拆零数量
				realactqty = (BigDecimal) getPropertyValue("unscatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unscatterqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 整件数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unwholeqty", actqty);
				this.setPropertyValueSilent("unpackqty", realactqty2);
				this.setPropertyValueSilent("unqualifiedqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 拆零数量
			 	realactqty = (BigDecimal) getPropertyValue("unscatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unscatterqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 整件数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unpackqty", realactqty2);
				this.setPropertyValueSilent("unqualifiedqty", realactqty3);
		}
		// After either branch, the unqualified reason becomes required when the unqualified or the
		// refused total is positive. For example, 0 unqualified and 2 refused still requires it.
		// unqualifiedqty is read back from the form, so it holds the value just written above.
		BigDecimal unqualifiedqty = (BigDecimal) getPropertyValue("unqualifiedqty");
		BigDecimal unrefuseqty = getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO
				: (BigDecimal) getPropertyValue("unrefuseqty");

		// 如果不合格数量和拒收收量同时为0，则设置不合格原因非必填
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0
				&& unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
			this.setFieldUnNecessary("unqualifiedmemo");
		else
			this.setFieldNecessary("unqualifiedmemo");
	}

	/**
	 * 当不合格拆零数量修改时，输入合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnscatterqtyChange(String changePropertyName, Object value) {

		BigDecimal packsize;
		// 拆零数量
		BigDecimal actqty;
		// 整件数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Loose-count counterpart of onUnwholeqtyChange. For example, pack size 20 with 1 whole
		// pack and 3 loose gives unqualifiedqty 23 and unpackqty 1.15. The same reason-field rule
		// runs afterwards.
		if(value ==null){

			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 整件数量
				 realactqty = (BigDecimal) getPropertyValue("unwholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unwholeqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 拆零数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unscatterqty", actqty);
				this.setPropertyValueSilent("unpackqty", realactqty2);
				this.setPropertyValueSilent("unqualifiedqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 整件数量
			 	realactqty = (BigDecimal) getPropertyValue("unwholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unwholeqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 拆零数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unpackqty", realactqty2);
				this.setPropertyValueSilent("unqualifiedqty", realactqty3);
		}
		BigDecimal unqualifiedqty = (BigDecimal) getPropertyValue("unqualifiedqty");
		BigDecimal unrefuseqty = getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO
				: (BigDecimal) getPropertyValue("unrefuseqty");

		// 如果不合格数量和拒收收量同时为0，则设置不合格原因非必填
		if (unqualifiedqty.compareTo(BigDecimal.ZERO) <= 0
				&& unrefuseqty.compareTo(BigDecimal.ZERO) <= 0)
			this.setFieldUnNecessary("unqualifiedmemo");
		else
			this.setFieldNecessary("unqualifiedmemo");
	}

	/**
	 * 当拒收整件件数修改时，输入合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnrefusewholeqtyChange(String changePropertyName, Object value) {

		BigDecimal packsize;
		// 整件数量
		BigDecimal actqty;
		// 小件数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Computes the refused total and pack count from the whole and loose refused counts. For
		// example, pack size 6 with 2 whole and 1 loose gives unrefuseqty 13. Unlike the
		// unqualified handlers, it does not refresh whether the unqualified reason is required.
		if(value ==null){
			
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 拆零数量
				realactqty = (BigDecimal) getPropertyValue("unrefusescatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unrefusescatterqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 整件数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unrefusewholeqty", actqty);
				this.setPropertyValueSilent("unrefusepackqty", realactqty2);
				this.setPropertyValueSilent("unrefuseqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 拆零数量
			 	realactqty = (BigDecimal) getPropertyValue("unrefusescatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unrefusescatterqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 整件数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unrefusepackqty", realactqty2);
				this.setPropertyValueSilent("unrefuseqty", realactqty3);
		}
	}

	/**
	 * 当拒收拆零数量修改时，输入合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnrefusescatterqtyChange(String changePropertyName, Object value) {


		BigDecimal packsize;
		// 拆零数量
		BigDecimal actqty;
		// 整件数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Loose-count counterpart for refused quantities. A missing whole count is stored as 0
		// before the sum, so the total always combines both parts.
		if(value ==null){
			
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 整件数量
				 realactqty = (BigDecimal) getPropertyValue("unrefusewholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unrefusewholeqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 拆零数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unrefusescatterqty", actqty);
				this.setPropertyValueSilent("unrefusepackqty", realactqty2);
				this.setPropertyValueSilent("unrefuseqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 整件数量
			 	realactqty = (BigDecimal) getPropertyValue("unrefusewholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unrefusewholeqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 拆零数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unrefusepackqty", realactqty2);
				this.setPropertyValueSilent("unrefuseqty", realactqty3);
		}
	}

	/**
	 * 当委托不合格整件数修改时，输入委托合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnintrustwholeqtyChange(String changePropertyName, Object value) {

		BigDecimal packsize;
		// 整件数量
		BigDecimal actqty;
		// 小件数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Same split for the entrusted-unqualified quantities, writing unintrustpackqty and
		// unintrustqty. For example, pack size 10 with 4 whole and no loose gives unintrustqty 40
		// and unintrustpackqty 4.
		if(value ==null){
			
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 拆零数量
				realactqty = (BigDecimal) getPropertyValue("unintrustscatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unintrustscatterqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 整件数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unintrustwholeqty", actqty);
				this.setPropertyValueSilent("unintrustpackqty", realactqty2);
				this.setPropertyValueSilent("unintrustqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 拆零数量
			 	realactqty = (BigDecimal) getPropertyValue("unintrustscatterqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unintrustscatterqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 整件数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, actqty), realactqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unintrustpackqty", realactqty2);
				this.setPropertyValueSilent("unintrustqty", realactqty3);
		}
	}

	/**
	 * 当委托不合格拆零数量修改时，输入委托合格数量和件数
	 * 
	 * @param changePropertyName
	 * @param value
	 */
	public void onUnintrustscatterqtyChange(String changePropertyName, Object value) {

		BigDecimal packsize;
		// 拆零数量
		BigDecimal actqty;
		// 整件数量
		BigDecimal realactqty;
		// 件数
		BigDecimal realactqty2;
		BigDecimal realactqty3;
		
		// Loose-count counterpart for entrusted quantities. Like the whole-count handler, it
		// changes no passed quantity and no required-field rule.
		if(value ==null){
			
			packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			// 整件数量
				 realactqty = (BigDecimal) getPropertyValue("unintrustwholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValue("unintrustwholeqty", realactqty);
				}
				// 件数
				realactqty2 = BigDecimal.ZERO;
				// 拆零数量
				actqty = BigDecimal.ZERO;
				realactqty3 = BigDecimal.ZERO;
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unintrustscatterqty", actqty);
				this.setPropertyValueSilent("unintrustpackqty", realactqty2);
				this.setPropertyValueSilent("unintrustqty", realactqty3);
		}else{
			 packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
			 // 整件数量
			 	realactqty = (BigDecimal) getPropertyValue("unintrustwholeqty");
				if (realactqty == null) {
					realactqty= BigDecimal.ZERO;
					this.setPropertyValueSilent("unintrustwholeqty", realactqty);
				}
				// 件数
				realactqty2 =  BigDecimal.ZERO;
				// 拆零数量
				actqty = new BigDecimal(value.toString());
				realactqty3 = BigDecimal.ZERO;
					
				if (packsize != null
						&& packsize.compareTo(BigDecimal.ZERO) > 0)

				{
					realactqty3 = DoubleArith.add(DoubleArith
							.mul(packsize, realactqty), actqty);
					realactqty2 = DoubleArith.div(realactqty3, packsize, 6); // 件数实际=收货数量/包装规格
				}

				this.setPropertyValueSilent("unintrustpackqty", realactqty2);
				this.setPropertyValueSilent("unintrustqty", realactqty3);
		}
	}

	// 本方法用于设置参照数据源查询的附加条件
	public List<HighQuery> getPickerOtherWheres(String propName) {
		// 先获取表单对应的对象
		CheckDtl receiveDtl = (CheckDtl) getFormObject();
		// Adds lookup filters on top of the base filters. Storage lookups are limited to the
		// document's storer and the user's current entry. With no form object, the storer id used
		// as the filter value stays -1.
		if ("storage.opcode".equals(propName)) {
			Long storerid = -1l;
			if (receiveDtl != null) {
				// 想进行参照,先获取委托方
				CheckDoc receiveDoc = receiveDtl.getCheckDoc();
				Storer storer = receiveDoc.getStorer();
				storerid = storer.getStorerid();
			}
			List<HighQuery> querylist = super.getPickerOtherWheres(propName);
			HighQuery query = new HighQuery();
			query.setProperties("storageStorer.storerid");
			query.setValue1(storerid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("goodsDetail.goodsdtlid".equals(propName)) {
			// Goods-detail lookups are limited to the line's own goods id, or to -1 when there is
			// no form object.
			Long goodsid = -1l;
			if (receiveDtl != null) {
				Goods goods = receiveDtl.getGoods();
				goodsid = goods.getGoodsid();
			}
			List<HighQuery> querylist = super.getPickerOtherWheres(propName);
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("goods.opcode".equals(propName)) {
			Long goodsid = -1l;
			List<HighQuery> querylist = super.getPickerOtherWheres(propName);
			
			// Goods lookups are limited to the current goods only when the line has a positive
			// sucondtlid. Otherwise only the base filters apply.
			if (receiveDtl != null && receiveDtl.getSucondtlid() > 0L) {
				Goods goods = receiveDtl.getGoods();
				goodsid = goods.getGoodsid();
			
				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
			
		} else {
			return super.getPickerOtherWheres(propName);
		}

	}

	/**
	 * 根据批号和货品定位批号信息
	 * 
	 * @param lotno
	 * @param goods
	 * @return
	 */
	private LotNumber findLot(String lotno, Goods goods) {

		// Sends the lot number and goods to the server request receiveDoc_findLot. It prefers the
		// first entry of the returned lotList and falls back to the single lotNumber entry. It
		// returns null when the response map is missing or neither entry is present.
		LotNumber lot = null;

		Courier reqCourier = new Courier();

		reqCourier.addObject("lotno", lotno);

		reqCourier.addObject("goods", goods);

		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"receiveDoc_findLot");

		Map<String, Object> map = respCourier.getParamMap();

		if (map != null) {
			List<LotNumber> loList = (List<LotNumber>) map.get("lotList");

			if (loList != null && loList.size() > 0) {
				lot = (LotNumber) loList.get(0);

			} else {
				lot = (LotNumber) map.get("lotNumber");

			}
		}

		return lot;
	}

	/**
	 * 
	 * 功能描述：根据有效期类型和批号有效期类型自动计算有效期
	 * 
	 * @param goods
	 * @param proddate
	 * @return
	 */
	public Date genInvaliddate(Goods goods, Date proddate) {

		// After the day is moved back, the date is cut to midnight by formatting and parsing it as
		// yyyy-MM-dd. The shelf life is then added in years (unit 1), months (unit 2) or days (any
		// other unit), so a 24-month shelf life ends the day before the same date two years later.
		// Setting DATE to day minus one relies on the lenient Calendar, so day 1 rolls back to the
		// last day of the previous month. Returns null when an input is null or the date
		// arithmetic throws.
		if (proddate != null) {
			// 生产日期减1天作为有效期计算的起点
			SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
			Calendar date = Calendar.getInstance();
			date.setTime(proddate);
			date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
			try {
				proddate = dft.parse(dft.format(date.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			String newproddate = DateHelper.LotdateToString(proddate);
			Long validperiod = goods.getValidperiod();
			Long periodunit = goods.getPeriodunit();
			if (validperiod != null && periodunit != null) {

				int validperiods = validperiod.intValue();
				Date dates = null;
				String invalid = null;
				try {
					if (periodunit.equals(1l))
						// 年
						invalid = DateHelper.addYears(newproddate,
								validperiods);
					else if (periodunit.equals(2l))
						// 月
						invalid = DateHelper.addMonths(newproddate,
								validperiods);
					else
						// 日
						invalid = DateHelper.addOnedays(newproddate,
								validperiods);
					dates = DateHelper.getLotFormatDate(DateHelper
							.stringToLotDate(invalid));

				} catch (Exception e) {
					e.printStackTrace();
				}
				return dates;
			}

		}
		return null;
	}

	/**
	 * 过期日期提醒 需要配置提醒日期,N天,N月,N年
	 * 
	 * @param goods
	 * @param validdate
	 */
	private void remindValid(Goods goods, Date validdate) {
		// The reminder start is the expiry date minus the goods' near-expiry window, given by
		// nearlydate in units of neadateunit (1 years, 2 months, otherwise days). Without a
		// window, the start is the expiry date itself. A message appears only once server time is
		// past that start. For example, a 6-month window with expiry 150 days away reports 150
		// days left.
		try {
			Date dates = null;
			Long validperiod = goods.getNearlydate();
			Long periodunit = goods.getNeadateunit();
			String vdate = DateHelper.LotdateToString(validdate);
			if (validperiod != null && periodunit != null) {
				String str = validperiod.toString();
				Integer inte = Integer.valueOf(str);
				int validperiods = inte.intValue() * -1;
				String invalid = null;
				try {
					if (periodunit.equals(1l))
						// 年
						invalid = DateHelper.addYears(vdate, validperiods);
					else if (periodunit.equals(2l))
						// 月
						invalid = DateHelper.addMonths(vdate, validperiods);
					else
						// 日
						invalid = DateHelper.addOnedays(vdate, validperiods);
					dates = DateHelper.getLotFormatDate(DateHelper
							.stringToLotDate(invalid));
				} catch (Exception e) {
					// The exception type from the date helpers is rethrown, but the outer catch
					// only prints it, so no failure here reaches the caller.
					if (e instanceof EOTException) {
						throw ((EOTException) e);
					}
					e.printStackTrace();
				}
			} else {
				dates = validdate;
			}
			Date nowDate = EOTServerHelper.getServerSysDate();
			// 已到提醒日期
			if (nowDate.compareTo(dates) == 1) {
				Long nowtimes = nowDate.getTime();
				Long remintimes = validdate.getTime();
				// Divides the millisecond gap by the length of a day and truncates toward zero. So
				// 1.9 days left shows as 1, and anything under one day, before or after expiry,
				// shows as 0 and uses the expired message.
				Double re = (Double.valueOf(remintimes - nowtimes) / 86400000);
				int days = re.intValue();
				if (days <= 0) {
					this.showMessage("货品失效提醒", "该货品已经失效  ; 失效天数：【" + days
							* (-1) + "】天！！！");
				} else {
					this.showMessage("收货近效期提醒", "该货品还有【" + days
							+ "】天失效！！！");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The storage location is editable only when autofixpos is "1". This method does not load the
	 * setting itself, so the field stays disabled until another method has loaded it.
	 */
	protected Boolean isFieldEnable(String fieldName) {
		if ("stPos.posno".equals(fieldName)) // 库位
		{
			if ("1".equals(autofixpos)) {
				return true;
			} else {
				return false;
			}
		}
		return super.isFieldEnable(fieldName);
	}
	/**
	 * On the first call, caches the goods row re-queried by the id of the form's goods; the cache
	 * is not refreshed when the line's goods changes later. Lot number and dates are required
	 * exactly when validflag is 1 or null. The transport fields are required only when the goods'
	 * storage condition equals the refrigerated constant, so storagecondition must be set.
	 */
	protected Boolean isFieldNecessary(String propfilename) {
		if (goods == null) {
			goods = (Goods) getPropertyValue("goods");
			Long goodsid = goods.getGoodsid();
			String hql = "From  Goods as g where g.goodsid=" + goodsid;
			List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, null, Goods.class);
			if (goodslist == null || goodslist.size() < 1) {
				this.showMessage("提示", "未查询到到ID为" + goodsid
						+ "的货品信息,请检查！");
			}
			goods = (Goods) goodslist.get(0);
		}
		if (propfilename.equals("lotNumber.lotno")
				|| propfilename.equals("lotNumber.invaliddate")
				|| propfilename.equals("lotNumber.proddate")) {
			Long validflag = goods.getValidflag();
			if (validflag == null) {
				validflag = 1l;
			}
			if (!validflag.equals(1l)) {
				return false;
			} else {
				return true;
			}
		} else if (propfilename.equals("transmethod")
				|| propfilename.equals("transtemp")
				|| propfilename.equals("transtimes")
				|| propfilename.equals("starttransdate")
				|| propfilename.equals("arrivetemp")) {
			Long storagecondition = goods.getStoragecondition();
			if (storagecondition.equals(GoodsConstant.STORAGECONDITION_REFRIGERATE)) {// 冷藏
				return true;
			} else {
				return false;
			}
		} else if (propfilename.equals("stPos.posno")) {
			// 配置项 是否总控
			if (ObjectHelper.isNULL(autofixpos)) {
				setAutoFixValue();
			}
			// With autofixpos "0", the same positive-count rule as in the quantity handlers
			// decides. Otherwise the location is marked optional first and the base rule gives the
			// answer.
			if("0".equals(autofixpos)){
				// 非总控模式下，拆零数量和整件数量都为0时库位非必填
				BigDecimal realactqty = (BigDecimal) getPropertyValue("scatterqty");
				BigDecimal realqty1 = (BigDecimal) getPropertyValue("wholeqty");
				if(realactqty!=null && realactqty.compareTo(BigDecimal.ZERO)>0 || realqty1!=null && realqty1.compareTo(BigDecimal.ZERO)>0){
					//将库位设置为必填项
					return true;
				}else{
					return false;
				}
			}else{
				setFieldUnNecessary("stPos.posno");// 非必填
				return super.isFieldNecessary(propfilename);
			}
		} else if(propfilename.equals("checkcode")){
			// 若为中药类货品，则养护码在收货时可以为空
			// 若配置项 checkcodeUnnNess 为1，则允许在收货时不输入养护码
			if (ObjectHelper.isNULL(checkcodeUnnNess)) {
				setCheckcodeUnnNess();
			}
			if ("1".equals(checkcodeUnnNess)) {
				return false;
			} else {
				String busiscopename = goods.getBusiscopename();
				if ("中药材".equals(busiscopename) || "中药饮片".equals(busiscopename)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return super.isFieldNecessary(propfilename);
		 }
	}

	/**
	 * 内部方法：增加养护码保存与验证
	 * 
	 * @param propertyName
	 * @param value
	 */
	private void oncheckcodeChange(String propertyName, Object value) {
		// After the usual goods and validflag guards, where goods without date tracking have their
		// check code reset, commit() is called and the check code is read back. It is then sent
		// with the lot's lotid to the server request checkDtl_savecheckcode. lotid may be null
		// when no lot is attached, and the response is not read.
		Goods recgoods = (Goods) this.getPropertyValue("goods");

		if (recgoods != null && recgoods.getGoodsid()>=0l) {

			Long goodsid = recgoods.getGoodsid();

				String hql = "From  Goods as g where g.goodsid=" + goodsid;  
				List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						hql, null, Goods.class);
				if (goodslist == null || goodslist.size() < 1) {
					this.showMessage("提示", "未查询到到ID为" + goodsid
							+ "的货品信息,请检查！");
					return;
				}
				Goods goods = (Goods) goodslist.get(0);
				if (value == null){
					return;
				}
					
				Long validflag = goods.getValidflag();
				if (validflag == null) {
					validflag = 1l;
				}
				if (!validflag.equals(1l)) {
					this.resetProperty("checkcode");
					return;
				}
				commit();

				String checkcode = (String) this.getPropertyValue(propertyName);
				Long lotid = (Long) this.getPropertyValue("lotNumber.lotid");

				if (checkcode == null)
					return;
				Courier reqCourier = new Courier();
				EOTReqHelper reqHelper = new EOTReqHelper();
				reqCourier.addObject("checkcode", checkcode);
				reqCourier.addObject("lotid", lotid);
				reqHelper.sendRequest(reqCourier, "eotserver",
						"checkDtl_savecheckcode");

		} else {
			this.showMessage("提示", "必须先录入货品!");
		}

	}

	/**
	 * A test report is required unless the nocheckJc parameter is exactly "1"; a null report and
	 * the value 0 are refused with different messages. Next, the passed, refused and unqualified
	 * quantities, with blanks counted as 0, must not exceed the notified quantity, which is
	 * sucongoodsqty or else fetchgoodsqty. For example, 100 notified with 95 passed, 3 refused and
	 * 5 unqualified leaves minus 3 and is rejected.
	 */
	@Override
	public boolean onCheck() {

		Long testreport =(Long) getPropertyValue("testreport");
		String nocheckJc = null;
		try {
			nocheckJc = getSubSysParam(getSubsystemid(), "nocheckJc");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (ObjectHelper.isNULL(testreport)
				&& (nocheckJc == null || nocheckJc.equals("") || !nocheckJc
						.equals("1"))) {
			this.showMessage("提示", "检验报告不能为空");
			return false;
		}
		if (testreport != null && testreport == 0 && (nocheckJc == null || nocheckJc.equals("") || !nocheckJc.equals("1") )) {
			this.showMessage("提示", "检验报告不能为无");
			return false;
		}

		// 未录入的数量按0计算
		BigDecimal checkpassqty = (BigDecimal) getPropertyValue("checkpassqty") == null ? BigDecimal.ZERO
				: (BigDecimal) getPropertyValue("checkpassqty");
		BigDecimal unrefuseqty = (BigDecimal) getPropertyValue("unrefuseqty") == null ? BigDecimal.ZERO
				: (BigDecimal) getPropertyValue("unrefuseqty");
		BigDecimal unqualifiedqty = (BigDecimal) getPropertyValue("unqualifiedqty") == null ? BigDecimal.ZERO
				: (BigDecimal) getPropertyValue("unqualifiedqty");
		// 通知单货品数量，看看检验数量是否超过总数量
		BigDecimal conqty = (BigDecimal)getPropertyValue("sucongoodsqty") == null ? (BigDecimal)getPropertyValue("fetchgoodsqty"):(BigDecimal)getPropertyValue("sucongoodsqty");
		BigDecimal dbqty = conqty.subtract(unqualifiedqty).subtract(unrefuseqty).subtract(checkpassqty);
		if(dbqty.compareTo(BigDecimal.ZERO)<0){
			this.showMessage("提示", "数量超订单数量");
			return false;
		}
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(CheckDtlForm.class);
}
