/*
 * Maintains goods master data and the records hanging off it: package units, package details,
 * class details, license info and per-entry subscriptions. The hooks inherited from PubService
 * validate Goods and GoodsUnit rows before saving and, after saving, rebuild class details,
 * package details and the base unit so that Goods.goodsunit and the GoodsUnit rows agree. confirm
 * activates a goods record, subscribes it into the logged-in entry through the subscription rules
 * and, for GSP goods, creates a first-operation record and starts its approval workflow. The
 * injected dao and licenseClassHelper are the only shared state; every method reads and writes
 * through them inside the class-level transaction.
 */
package com.meldavan.scm.pub.base.goods.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.domain.SetTaxinfotmp;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import ins.framework.utils.BeanUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsService")
@Transactional
public class GoodsService extends PubService {
	/**
	 * Used only for error logging in confirm and insertEntryGoodsData; other methods print stack
	 * traces instead.
	 */
	Logger logger = Logger.getLogger(GoodsService.class);
	/**
	 * Injected through setDao with the goodsDao qualifier; getDao() and direct uses of dao reach
	 * the same object.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Checks license class after a GSP goods save and checks licenses during confirm, both against
	 * the current entry.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;

	// 订阅所有
	public static final Long SUBSCRIBE_ALL = 1L;
	// 按条件订阅
	public static final Long SUBSCRIBE_DEFINED = 2L;

	/**
	 * Stale-status guard: if the stored usestatus is non-null and differs from the incoming one,
	 * the save is refused, e.g. stored 1 and incoming 0 throws; a null stored status never blocks,
	 * and the parent check still runs afterwards.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {

		if (dbEntity instanceof Goods) {
			Goods goods = (Goods) dbEntity;
			Long usestatus = goods.getUsestatus();
			Goods tmpsales = (Goods) tmpTarget;
			Long tmpusestatus = tmpsales.getUsestatus();
			if (usestatus != null && !usestatus.equals(tmpusestatus)) {

				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");

			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// License info rows are stamped with server time and the current employee on every save,
		// whatever their dbStatus.
		if (entity instanceof GoodsLicenseInfo) {
			GoodsLicenseInfo goodsLicenseInfo = (GoodsLicenseInfo) entity;
			goodsLicenseInfo.setLastmodifytime(getServerDate());
			goodsLicenseInfo.setLastmodifyuid(getErpServerUser().getEmployeeId());
			goodsLicenseInfo.setModifymanname(getErpServerUser().getEmployeeName());
		} else if (entity instanceof GoodsUnit) {
			GoodsUnit goodsUnit = (GoodsUnit) entity;
			int dbStatus = goodsUnit.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
				// 删除商品包装单元时同时删除对应的商品包装
				Long goodsdtlflag = goodsUnit.getGoodsdtlflag() == null ? 0L : goodsUnit.getGoodsdtlflag();
				// A null flag counts as 0, so only units marked as package units (flag 1) take
				// their pub_goods_detail row with them.
				if (goodsdtlflag == 1L) {
					Long goodsdtlid = goodsUnit.getGoodsdtlid();
					// The unit is first saved with its package link cleared, so it no longer
					// points at the detail row deleted just below.
					goodsUnit.setGoodsdtlid(null);
					goodsUnit.setGoodsdtlflag(null);
					getDao().update(goodsUnit);
					// Non-positive detail ids delete nothing; only a real stored id is removed.
					if (goodsdtlid != null && goodsdtlid > 0L) {
						String sql = "delete pub_goods_detail d where d.goodsdtlid=:goodsdtlid";
						Map params = new HashMap();
						params.put("goodsdtlid", goodsdtlid);
						this.getDao().executeDelete(sql, params);
					}
				}
			}
		} else if (entity instanceof Goods) {
			// 同品同规格等重复货品禁止保存
			Goods goods = (Goods) entity;
			int dbStatus = goods.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_DELETE) {

				// Duplicate check: name, factory and unit are always compared; the clauses
				// appended below narrow the match column by column.
				String sql = "select * from pub_goods p where p.goodsname=:goodsname and p.factoryid=:factoryid and p.goodsunit=:goodsunit ";

				// The map is filled before the SQL is finished; a key only matters when its
				// placeholder is appended below.
				Map param = new HashMap();
				param.put("goodsname", goods.getGoodsname());
				param.put("goodstype", goods.getGoodstype());
				param.put("factoryid", goods.getFactoryid());
				param.put("goodsid", goods.getGoodsid());
				param.put("goodsunit", goods.getGoodsunit());
				param.put("matchid", goods.getMatchid() == null ? "" : goods.getMatchid());
				param.put("prodarea", goods.getProdarea() == null ? "" : goods.getProdarea());
				param.put("currencyname", goods.getCurrencyname());
				param.put("goodsno", (goods.getGoodsno()));
				param.put("diff_entryid", goods.getDiff_entryid());
				// Spec only narrows when present: with no spec, a row with any spec but the same
				// other columns still counts as a duplicate, whereas the other optional columns
				// require null to match null.
				if (!ObjectHelper.isNULL(goods.getGoodstype())) {// 规格
					sql = sql + "and p.goodstype=:goodstype ";
				}
				if (!ObjectHelper.isNULL(goods.getMatchid())) {// 适配机型
					sql = sql + "and p.matchid=:matchid ";
				} else {
					sql = sql + "and p.matchid is null ";
				}

				// When modifying, the record's own row is excluded or it would always match
				// itself; for any other non-delete status every existing row counts.
				if (dbStatus == EOTConstant.DBSTATUS_MODIFIED) {
					// 修改时排除自身
					sql = sql + " and p.goodsid!=:goodsid ";
				}

				if (!ObjectHelper.isNULL(goods.getProdarea())) {
					sql = sql + " and p.prodarea=:prodarea ";
				} else {
					sql = sql + " and p.prodarea is null ";
				}
				if (!ObjectHelper.isNULL(goods.getCurrencyname())) {
					sql = sql + " and p.currencyname=:currencyname ";
				} else {
					sql = sql + " and p.currencyname is null ";
				}
				if (!ObjectHelper.isNULL(goods.getGoodsno())) {
					sql = sql + " and p.goodsno=:goodsno ";
				} else {
					sql = sql + " and p.goodsno is null ";
				}

				if (!ObjectHelper.isNULL(goods.getDiff_entryid())) {
					sql = sql + " and p.diff_entryid=:diff_entryid ";
				} else {
					sql = sql + " and p.diff_entryid is null ";
				}

				// Any matching row refuses the save, so two rows may never share this whole
				// combination of columns.
				List<Map> excuteSelect = this.getDao().executeSelect(sql, param);
				if (excuteSelect != null && excuteSelect.size() > 0) {
					throw new EOTException("存在同品，同规格，同厂家，同适配机型，同产地，同商品名，同货品编号的货品禁止保存");
				}
			}
		}
		super.beforeSaveEntity(entity);
	}

	// 事后信息更新
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof Goods) {
			Goods goods = (Goods) entity;
			int dbStatus = goods.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_DELETE) {

				// Null flags count as 0; the license class check runs only for GSP goods (gspflag
				// 1) that are not initial data (initflag not 1).
				Long gspflag = goods.getGspflag() == null ? 0L : goods.getGspflag();
				Long initflag = goods.getInitflag() == null ? 0L : goods.getInitflag();
				if (gspflag.equals(1L) && (!initflag.equals(1L))) {
					// The check works on a converted copy that is given the license class and
					// dosage-form values taken from the saved entity.
					Goods changeToGoods = goods.changeToGoods();
					changeToGoods.setGspflag(gspflag);
					changeToGoods.setLicenseclassid(goods.getLicenseclassid());
					changeToGoods.setLicenseClass(goods.getLicenseClass());
					changeToGoods.setMedicinetype(goods.getMedicinetype());
					licenseClassHelper.checkGoodsLicenseClass(changeToGoods, getErpServerEntry());
				}
				Long goodsid = goods.getGoodsid();
				// 经营分类
				Long classtypeid = 3L;
				// updateGoodsClassInfo replaces the class detail row for this type and copies the
				// id and name back onto the stored Goods.
				GoodsClass goodsClass = new GoodsClass();
				goodsClass.setClassid(goods.getBusiscope());
				goodsClass.setClassname(goods.getBusiscopename());
				updateGoodsClassInfo(goodsid, classtypeid, goodsClass);
				// 剂型
				classtypeid = 2L;
				GoodsClass goodsClass2 = new GoodsClass();
				goodsClass2.setClassid(goods.getMedicinetype());
				goodsClass2.setClassname(goods.getMedicinetypename());
				updateGoodsClassInfo(goodsid, classtypeid, goodsClass2);
				// The stored row is reloaded to read its unit name; the incoming entity's unit
				// becomes the old name passed to handleUnit, and the entity is then aligned with
				// the stored value.
				Goods tmpgoods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goods.getGoodsid());
				String oldUnitname = goods.getGoodsunit();
				String goodsUnitname = tmpgoods.getGoodsunit();
				goods.setGoodsunit(goodsUnitname);
				// handleUnit must run after the reload, since it compares the stored unit name
				// with the existing GoodsUnit rows.
				handleUnit(goodsid, oldUnitname, goodsUnitname);

			}
		}
		// Unit branch: keeps each unit's package detail row in step with the unit and pushes a
		// base unit's name up to the goods.
		if (entity instanceof GoodsUnit) {

			GoodsUnit goodsUnit = (GoodsUnit) entity;
			if (goodsUnit.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsUnit.getGoodsid());
				Long goodsdtlflag = goodsUnit.getGoodsdtlflag();
				goodsdtlflag = goodsdtlflag == null ? 0L : goodsdtlflag;
				Long baseflag = goodsUnit.getBaseflag();
				baseflag = baseflag == null ? 0L : baseflag;
				// Units that are not package units (flag null or 0) lose any package link; this
				// covers a unit edited from package to plain.
				if (goodsdtlflag.equals(0L)) {
					// 不是商品包装的单元的商品包装主键清空(主要用于修改单元)
					goodsUnit.setGoodsDetail(null);
					goodsUnit.setGoodsdtlid(null);
					dao.saveOrUpdate(goodsUnit);

				} else {
					// Package units reuse their linked detail row when one is set, otherwise a new
					// detail is built, then its size, dimensions and volume are copied from the
					// unit, e.g. baseunitqty 10 becomes packsize 10.
					GoodsDetail goodsdetatil = new GoodsDetail();
					Long goodsdtlid = goodsUnit.getGoodsdtlid();
					if (goodsdtlid != null) {
						goodsdetatil = (GoodsDetail) this.getDao().findByPK(GoodsDetail.class, "goodsdtlid",
								goodsdtlid);
					}
					goodsdetatil.setGoodsid(goods.getGoodsid());
					goodsdetatil.setPackname(goodsUnit.getGoodsunit());
					goodsdetatil.setPacksize(goodsUnit.getBaseunitqty());
					goodsdetatil.setUsestatus(1L);
					goodsdetatil.setGoodslength(goodsUnit.getGoodslength());
					goodsdetatil.setGoodswidth(goodsUnit.getGoodswidth());
					goodsdetatil.setGoodsheight(goodsUnit.getGoodsheight());
					goodsdetatil.setGoodsunitvol(goodsUnit.getGoodsunitvol());
					goodsdetatil.setGoodsunitweight(goodsUnit.getGoodsunitweight());
					goodsdetatil.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					// A null or negative id means no stored detail exists yet, so saveOrUpdate
					// inserts it; a positive id updates the row loaded above.
					if (goodsdtlid == null || goodsdtlid < 0) {
						dao.saveOrUpdate(goodsdetatil);
					} else {
						dao.update(goodsdetatil);
					}
					// The id of the saved detail is written back to the unit so the link holds
					// even for a detail created just now.
					goodsUnit.setGoodsdtlid(goodsdetatil.getGoodsdtlid());
					dao.update(goodsUnit);
				}
				// The unit marked as base (baseflag 1) dictates Goods.goodsunit, keeping the goods
				// header and its base unit name equal.
				if (baseflag.equals(1L)) {
					goods.setGoodsunit(goodsUnit.getGoodsunit());
					dao.update(goods);
				}
			}
		}
		// 货品同步
		if (entity instanceof Goods) {
			// This block is not guarded by dbStatus, so the sync call runs for every saved Goods,
			// deletes included.
			Goods goods = (Goods) entity;
			Long goodsid = goods.getGoodsid();
			sendGoodsToWms(goodsid);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * Resolves the base unit name to exactly one GoodsUnitName; zero or several matches throw. It
	 * then creates a base unit when none exists, renames the base unit when its id changed, or
	 * repoints sub-unit references when only the name changed.
	 */
	private void handleUnit(Long goodsid, String oldGoodsUnitname, String goodsUnitname) {
		List<GoodsUnitName> unitNameList = this.getDao().findByProperty(GoodsUnitName.class, "goodsunitname",
				goodsUnitname);
		if (unitNameList.size() != 1) {
			throw new EOTException("基本单位设置有误");
		}
		Long unitid = unitNameList.get(0).getGoodsunitid();
		List<GoodsUnit> unitList = this.getDao().findByProperty(GoodsUnit.class, "goodsid", goodsid);
		// A goods with no units gets a base unit of quantity 1 and, when the subsystem parameter
		// goodsPackname is set, a package unit whose sub-unit is that base unit.
		if (unitList == null || unitList.size() < 1) {
			GoodsUnit goodsUnit = new GoodsUnit();
			goodsUnit.setGoodsid(goodsid);
			goodsUnit.setGoodsunit(goodsUnitname);
			goodsUnit.setBaseflag(1L);
			goodsUnit.setBaseunitqty(BigDecimal.ONE);
			goodsUnit.setGoodsunitid(unitid);
			goodsUnit.setUsestatus(1L);
			this.getDao().save(goodsUnit);

			// Failures while adding the package unit are printed and do not abort the save, so the
			// base unit created above stays.
			try {
				// 当自动生成第一条单元数据的时候，还需要在单元数据表中再插入一条包装信息。
				String goodsPackname = getSubSysParam(getSubsystemid(), "goodsPackname");
				if (goodsPackname != null) {
					List<GoodsUnitName> unitNameList1 = this.getDao().findByProperty(GoodsUnitName.class,
							"goodsunitname", goodsPackname);

					// The first GoodsUnitName with the configured package name supplies the
					// package unit id.
					Long packid = unitNameList1.get(0).getGoodsunitid();

					if (ObjectHelper.isNULL(packid))
						throw new EOTException("参数中配置包装错误");
					GoodsUnit goodsUnit1 = new GoodsUnit();
					goodsUnit1.setGoodsid(goodsid);
					goodsUnit1.setGoodsunit(goodsPackname);
					goodsUnit1.setSubgoodsunit(goodsUnitname);
					goodsUnit1.setGoodsdtlflag(1L);
					goodsUnit1.setGoodsunitid(packid);
					goodsUnit1.setSubgoodsunitid(unitid);
					goodsUnit1.setUsestatus(1L);
					this.getDao().save(goodsUnit1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// -1 marks that no base unit was found; if several units carry baseflag 1, the last
			// one in the list wins.
			Long oldUnitId = -1L;
			for (GoodsUnit goodsUnit : unitList) {
				if (goodsUnit.getBaseflag() != null && 1L == goodsUnit.getBaseflag()) {
					oldUnitId = goodsUnit.getGoodsunitid();
				}
			}
			// Units exist but none is marked base, so a new base unit with quantity 1 is added
			// beside them.
			if (-1L == oldUnitId) {
				GoodsUnit goodsUnit = new GoodsUnit();
				goodsUnit.setGoodsid(goodsid);
				goodsUnit.setGoodsunit(goodsUnitname);
				goodsUnit.setBaseflag(1L);
				goodsUnit.setBaseunitqty(BigDecimal.ONE);
				goodsUnit.setGoodsunitid(unitid);
				goodsUnit.setUsestatus(1L);
				this.getDao().save(goodsUnit);
			} else if (!oldUnitId.equals(unitid)) {
				// Base unit id changed: the base row takes the new name and id, and every unit
				// whose sub-unit was the old base is repointed, e.g. old id 5 and new id 7 turn
				// each subgoodsunitid 5 into 7.
				for (GoodsUnit goodsUnit : unitList) {
					// 单元信息可能为空，需先判断
					if (goodsUnit.getBaseflag() != null && 1L == goodsUnit.getBaseflag()) {
						goodsUnit.setGoodsunit(goodsUnitname);
						goodsUnit.setGoodsunitid(unitid);
						this.getDao().update(goodsUnit);
					} else if ((goodsUnit.getSubgoodsunitid() != null)
							&& goodsUnit.getSubgoodsunitid().equals(oldUnitId)) {
						goodsUnit.setSubgoodsunitid(unitid);
						goodsUnit.setSubgoodsunit(goodsUnitname);
						this.getDao().update(goodsUnit);

					}
				}

			} else if (oldUnitId.equals(unitid)) {
				// Same base id: the old name is resolved to its own id and sub-unit references to
				// it are moved to the current unit; if the old name does not resolve to exactly
				// one entry, nothing is changed.
				unitNameList = this.getDao().findByProperty(GoodsUnitName.class, "goodsunitname", oldGoodsUnitname);
				if (unitNameList.size() != 1) {
					return;
				}
				oldUnitId = unitNameList.get(0).getGoodsunitid();
				for (GoodsUnit goodsUnit : unitList) {
					if ((goodsUnit.getSubgoodsunitid() != null) && goodsUnit.getSubgoodsunitid().equals(oldUnitId)) {
						goodsUnit.setSubgoodsunitid(unitid);
						goodsUnit.setSubgoodsunit(goodsUnitname);
						// Single quotes in the unit name are doubled so the SQL literal stays
						// valid; the row is targeted by its seqid.
						String sql = "update pub_goods_unit t set t.subgoodsunitid=" + unitid + ",t.subgoodsunit='"
								+ goodsUnitname.replace("'", "''") + "'\n" + "where t.seqid=" + goodsUnit.getSeqid();
						try {
							this.getDao().executeUpdate(sql);
						} catch (Exception e) {
							e.printStackTrace();
							throw new EOTException(e);
						}
					}
				}
			}
		}

	}

	/**
	 * Confirms a goods record for the logged-in entry. Order matters: validation and locking
	 * first, then activation, subscription, first-operation creation with workflow start, and
	 * finally the sync call for non-GSP goods.
	 */
	public String confirm(Goods goods) throws Exception {
		try {
			String message = "";
			String message_rule = "";

			String entrys = "";
			String sql = "";
			if (ObjectHelper.isNULL(goods)) {
				return message;
			}
			Long goodsid = goods.getGoodsid();
			// A goods without any package detail row cannot be confirmed.
			List<GoodsDetail> findByProperty = this.getDao().findByProperty(GoodsDetail.class, "goodsid", goodsid);
			if(findByProperty==null || findByProperty.size()==0){
				throw new EOTException("此货品没有货品包装！");
			}
			// Row lock on the goods so two confirms of the same goods serialize here.
			Goods goodsInfo = (Goods) dao.findByPKWithLock(Goods.class, "goodsid", goods.getGoodsid());

			// An entry-goods row for this goods and entry whose GSP status is anything but NOPASS
			// means another user already confirmed it.
			String statussql = "select* from pub_entry_goods t where t.goodsid=:goodsid and t.entryid=:entryid and t.gspusestatus !="
					+ GSPConstant.GSP_GSPUSESTATUS_NOPASS;
			EOTMap eotMap = new EOTMap();
			eotMap.put("goodsid", goodsid);
			eotMap.put("entryid", getErpServerEntry().getEntryid());
			List statuslist = this.getDao().executeSelect(statussql, eotMap);
			if (statuslist != null && statuslist.size() > 0) {
				throw new EOTException("确认失败；该货品已被其他人确认,请刷新界面！");
			}
		
			Long busiscope = goodsInfo.getBusiscope();
			Long gspflg = goodsInfo.getGspflag();
			// GSP goods must have a business scope class before they can be confirmed.
			if (gspflg.equals(1L) && busiscope == null) {
				throw new EOTException("经营分类不能为空！");
			}
			 Long entryid1 = getErpServerEntry().getEntryid();
			// When the subsystem parameter startZsInterface equals "1", goods outside the two
			// herbal categories need a centre item code; both values come from the passed goods,
			// not the locked reload.
			String startZsInterface = getSubSysParam(entryid1, "startZsInterface");
			if (startZsInterface !=null && startZsInterface.equals("1")) {
				String i_item_code = goods.getI_item_code();
				String busiscopename = goods.getBusiscopename();
				if (!busiscopename.equals("中药材") && !busiscopename.equals("中药饮片")) {
					if (i_item_code == null || i_item_code.isEmpty()) {
						throw new EOTException("提示, 启用追溯接口，中心品种编码必填");
					}
				}

			}
			Long usestatus = goodsInfo.getUsestatus();
			if (usestatus == null || !usestatus.equals(1)) {
				goodsInfo.setUsestatus(1L);
				dao.update(goodsInfo);
			}

			// 订阅相关
			String hql =" from " + EntrySubscribeRule.class.getName() + " as o where o.datatype=1 and nvl(o.usestatus,0)=1";
			// Only active rules for data type 1 are read; having none at all is an error even if
			// the current entry would not use them.
			List<EntrySubscribeRule> entrySubscribeRules = dao.executeHqlSelect(hql);
			if (ObjectHelper.isNULL(entrySubscribeRules)) {
				logger.error("货品:没有设置订阅信息！");
				throw new EOTException("货品:没有设置订阅信息！");
			}
			// Rules whose SQL comes back blank are skipped; only the rule belonging to the
			// logged-in entry inserts a row.
			for (EntrySubscribeRule entrySubscribeRule : entrySubscribeRules) {
				Long entryid = entrySubscribeRule.getEntryid();
				// 订阅规则
				String rule = getEntryGoodsSubscribeRule(entrySubscribeRule, "1");
				if (rule == null || rule.trim().length() == 0) {

					continue;
				}
				// 判断当前客户端登录的子系统是否属于需要下订阅的子系统
				if (entryid.equals(getErpServerEntry().getEntryid())) {
					insertEntryGoodsData(entryid, goodsid, rule);
				}
			}
			// 订阅相关结束
			// 物资启用相关
				Long gspflag = goodsInfo.getGspflag() == null ? 0L : goodsInfo.getGspflag();
				Long initflag = goodsInfo.getInitflag() == null ? 0L : goodsInfo.getInitflag();
				goodsid = goodsInfo.getGoodsid();
				// Collects first-operation records for workflow start; the code below adds at most
				// one.
				List goodsFirstOpList = new ArrayList();

				// Same GSP, non-initial condition as in afterSaveEntity; here the licenses are
				// checked and a first-operation record is created.
				if (gspflag.equals(1L) && (!initflag.equals(1L))) {
					Entry thisEntry = getErpServerEntry();
					licenseClassHelper.checkGoodsLicense(goodsInfo, thisEntry);
					// 新增质量首营
					GoodsFirstOp goodsFirstOp = insertGspGoodsFirstOperation(thisEntry, goodsInfo, false);
					goodsFirstOpList.add(goodsFirstOp);
					// 更新证照关联信息
					hql = "from GoodsLicenseDtl as license where license.goodsid=:goodsid  and license.entryid=:entryid";
					// Each license detail of this goods in the current entry is linked to the new
					// first-operation record as an active detail row.
					Map params = new HashMap();
					params.put("goodsid", goods.getGoodsid());
					params.put("entryid", thisEntry.getEntryid());
					List<GoodsLicenseDtl> goodsLicenseInfoList = this.getDao().executeHqlSelect(hql, params);
					List goodsLicenseInfoDtlArr = new ArrayList();
					if ((goodsLicenseInfoList != null) && (goodsLicenseInfoList.size() > 0)) {
						for (GoodsLicenseDtl goodsLicenseDtl : goodsLicenseInfoList) {
							GoodsFirstOpDtl goodsFirstOpDtl = new GoodsFirstOpDtl();
							goodsFirstOpDtl.setLicenseid(goodsLicenseDtl.getLicenseid());
							goodsFirstOpDtl.setOperationid(goodsFirstOp.getOperationid());
							goodsFirstOpDtl.setUsestatus(1L);
							this.getDao().save(goodsFirstOpDtl);
						}
					}
				}

				String appmessage = "";
				// Workflow start needs two role parameters for the user, wf_name and wf_params;
				// either one missing throws.
				if ((goodsFirstOpList != null) && (goodsFirstOpList.size() > 0)) {
					// 自动发启审批流程：
					List list = getFinalRoleOpParams(getUser().getEmployeeId() + "", getUser().getSubsystemid() + "",
							"goodsFirstOp", "wf_name");
					if ((list == null) || (list.size() <= 0)) {
						throw new EOTException("当前登录人员没有配置首营审批流");
					}
					EOTMap map = (EOTMap) list.get(0);
					String wf_name = map.getString("value");
					Map propertyMap = new HashMap();

					// 设置传入工作流参数
					propertyMap.put("wf_view", "goodsFirstOpView");
					propertyMap.put("wf_appview", "goodsFirstOpView");
					// 首营流程中的修改界面暂时用不到，但是需要参数
					propertyMap.put("wf_modifyview", "goodsView");

					// 设置传出工作流的参数
					list = getFinalRoleOpParams(getUser().getEmployeeId() + "", getUser().getSubsystemid() + "",
							"goodsFirstOp", "wf_params");
					if ((list == null) || (list.size() <= 0)) {
						throw new EOTException("当前登录人员没有配置首营审批流");
					}
					map = (EOTMap) list.get(0);
					String wf_params = map.getString("value");
					// Only the exact parameter value shown here adds the current employee id as an
					// outgoing workflow variable.
					if ((!ObjectHelper.isNULL(wf_params)) && (wf_params.equals("录入人ID"))) {
						propertyMap.put("录入人ID", getErpServerUser().getEmployeeId());
					}

					// Binds the workflow named by wf_name to GoodsFirstOp through its operationid.
					EntityProperty property = new EntityProperty(GoodsFirstOp.class, "operationid", wf_name);
					for (int i = 0; i < goodsFirstOpList.size(); i++) {
						GoodsFirstOp goodsFirstOp = (GoodsFirstOp) goodsFirstOpList.get(i);
						// A true result from startWorkflow is treated as failure and aborts the
						// whole confirm.
						boolean startWorkflow = startWorkflow(goodsFirstOp, property, propertyMap);
						if (startWorkflow) {
							throw new EOTException("自动送审失败");
						}

						// The goods takes over the process instance id of the first-operation
						// record and is marked as in workflow with the current employee as input
						// person.
						String processInstanceId = goodsFirstOp.getProcessInstanceId();
						goodsInfo.setProcessInstanceId(processInstanceId);
						goodsInfo.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
						goodsInfo.setInputmanid(getErpServerUser().getEmployeeId());
						this.getDao().update(goodsInfo);
					}
				appmessage = "自动送审成功!";
				}
				// Only goods with gspflag 0 are synced at once here.
				if(gspflag.equals(0L)){
					sendGoodsToWms(goodsid);
				}					
				return "+OK:确认成功!" + appmessage + message + message_rule;
			

		} catch (Exception e) {
			// EOTException messages reach the caller unchanged; any other exception is logged and
			// replaced by a generic confirm failure.
			logger.error("确定货品失败", e);
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("确定失败");

		}
	}

	/**
	 * Creates the first-operation record for a goods in an entry. Any existing record for that
	 * pair whose wf_status is not 5 blocks creation with an error.
	 */
	private GoodsFirstOp insertGspGoodsFirstOperation(Entry entry, Goods goods, boolean isInit) throws Exception {
		Long entryid = entry.getEntryid();
		Long goodsid = goods.getGoodsid();
		String hql = " from " + GoodsFirstOp.class.getName()
				+ " as o where o.entryid=:entryid and o.goodsid=:goodsid" + " and o.wf_status<>:wf_status ";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		params.put("wf_status", 5L);
		List<Goods> goodsList = dao.executeHqlSelect(hql, params);
		if (!ObjectHelper.isNULL(goodsList)) {
			throw new EOTException("货品(" + goodsid + ")在独立单元(" + entryid + ")已进行首营！");
		}

		GoodsFirstOp goodsFirstOp = new GoodsFirstOp();
		goodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsFirstOp.setEntryid(entryid);
		goodsFirstOp.setGoodsid(goodsid);
		// Header fields are copied from the stored row, not from the caller's object.
		goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);
		goodsFirstOp.setGoodsname(goods.getGoodsname());
		goodsFirstOp.setGoodstype(goods.getGoodstype());
		goodsFirstOp.setGoodsunit(goods.getGoodsunit());
		goodsFirstOp.setFactoryid(goods.getFactoryid());
		goodsFirstOp.setMedicinetype(goods.getMedicinetype());
		goodsFirstOp.setProdarea(goods.getProdarea());
		goodsFirstOp.setApprovedocno(goods.getApprovedocno());
		goodsFirstOp.setInputmanid(getErpServerUser().getEmployeeId());
		goodsFirstOp.setCredate(dao.getServerSysDate());
		goodsFirstOp.setQualitycontrolstatus(0L);
		goodsFirstOp.setQualitymanagerstatus(0L);
		// isInit maps to initflag 1 or 0; confirm always passes false.
		goodsFirstOp.setInitflag(isInit ? 1L : 0L);
		goodsFirstOp.setBidprice(goods.getBidprice());
		goodsFirstOp.setZx_personname(goods.getZx_personname());
		dao.save(goodsFirstOp);
		return goodsFirstOp;
	}

	/**
	 * Clones a goods under a new spec, approval number, registration number and fit model, then
	 * clones its package details, units, license info and agreement details onto the new goods id.
	 * The duplicate check mirrors beforeSaveEntity but has no diff_entryid clause and no self
	 * exclusion.
	 */
	public Goods copyGoods(Goods goods, String goodstype, String approvedocno, String registdocno, Long matchid) {

		try {
			Long goodsid1 = goods.getGoodsid();
			Goods goods2 = new Goods();
			BeanUtils.copyProperties(goods2, goods);

			goods2.setGoodstype(goodstype);
			goods2.setApprovedocno(approvedocno);
			goods2.setRegistdocno(registdocno);
			goods2.setCredate(getServerDate());
			goods2.setMatchid(matchid);

			Employee erpServerUser = getErpServerUser();
			goods2.setInputmanid(erpServerUser.getEmployeeId());
			// The copy starts inactive and outside any workflow, whatever the source's state.
			goods2.setUsestatus(0l);
			goods2.setWf_status(null);
			goods2.setProcessInstanceId(null);

			String sql = "select * from pub_goods p where p.goodsname=:goodsname and p.factoryid=:factoryid and p.goodsunit=:goodsunit ";

			Map param = new HashMap();
			param.put("goodsname", goods.getGoodsname());
			param.put("goodstype", goodstype);
			param.put("factoryid", goods.getFactoryid());
			param.put("goodsunit", goods.getGoodsunit());
			param.put("matchid", ObjectHelper.isNULL(matchid) ? "" : matchid);
			param.put("prodarea", goods.getProdarea() == null ? "" : goods.getProdarea());
			param.put("currencyname", goods.getCurrencyname());
			param.put("goodsno", (goods.getGoodsno()));

			if (!ObjectHelper.isNULL(goodstype)) {// 规格
				sql = sql + "and p.goodstype=:goodstype ";
			}
			if (!ObjectHelper.isNULL(matchid)) {// 适配机型
				sql = sql + "and p.matchid=:matchid ";
			} else {
				sql = sql + "and p.matchid is null ";
			}
				
			if (!ObjectHelper.isNULL(goods.getProdarea())) {
				sql = sql + " and p.prodarea=:prodarea ";
			} else {
				sql = sql + " and p.prodarea is null ";
			}
			if (!ObjectHelper.isNULL(goods.getCurrencyname())) {
				sql = sql + " and p.currencyname=:currencyname ";
			} else {
				sql = sql + " and p.currencyname is null ";
			}
			if (!ObjectHelper.isNULL(goods.getGoodsno())) {
				sql = sql + " and p.goodsno=:goodsno ";
			} else {
				sql = sql + " and p.goodsno is null ";
			}

			List<Map> excuteSelect = this.getDao().executeSelect(sql, param);
			if (excuteSelect != null && excuteSelect.size() > 0) {
				throw new EOTException("存在同品，同规格，同厂家，同适配机型，同产地，同商品名，同货品编号的货品禁止保存");
			}
			// The copy must be saved first so its generated goods id exists for the child rows
			// below.
			getDao().save(goods2);

			Long goodsid2 = goods2.getGoodsid();
			List<GoodsDetail> goodsdetails = this.getDao().findByProperty(GoodsDetail.class, "goodsid",
					goodsid1);
			List<GoodsDetail> goodsdetailList = new ArrayList<GoodsDetail>();
			for (GoodsDetail goodsDetail : goodsdetails) {
				// 复制商品包装
				GoodsDetail goodsDetail2 = new GoodsDetail();
				BeanUtils.copyProperties(goodsDetail2, goodsDetail);
				goodsDetail2.setGoodsid(goodsid2);
				goodsdetailList.add(goodsDetail2);
				getDao().save(goodsDetail2);
			}
			List<GoodsUnit> goodsUnits = this.getDao().findByProperty(GoodsUnit.class, "goodsid", goodsid1);
			for (int i = 0; i < goodsUnits.size(); i++) {
				GoodsUnit goodsUnit = goodsUnits.get(i);
				GoodsUnit goodsUnit2 = new GoodsUnit();
				BeanUtils.copyProperties(goodsUnit2, goodsUnit);
				goodsUnit2.setGoodsid(goodsid2);
				BigDecimal baseunitqty = goodsUnit2.getBaseunitqty();
				// Each copied unit is relinked to a copied detail whose packsize equals its
				// baseunitqty; compareTo treats 10 and 10.00 as equal, and the last match wins.
				for (int j = 0; j < goodsdetailList.size(); j++) {
					GoodsDetail goodsDetail = goodsdetailList.get(j);
					Long goodsdtlid = goodsDetail.getGoodsdtlid();
					BigDecimal packsize = goodsDetail.getPacksize();
					if (packsize != null && packsize.compareTo(baseunitqty) == 0) {
						goodsUnit2.setGoodsdtlid(goodsdtlid);
					}
				}
				getDao().save(goodsUnit2);
			}

			List<GoodsLicenseInfo> goodsLicenseInfos = this.getDao().findByProperty(GoodsLicenseInfo.class,
					"goodsid", goodsid1);
			for (GoodsLicenseInfo goodsLicenseInfo2 : goodsLicenseInfos) {
				GoodsLicenseInfo goodsLicenseInfo1 = new GoodsLicenseInfo();
				BeanUtils.copyProperties(goodsLicenseInfo1, goodsLicenseInfo2);
				goodsLicenseInfo1.setGoodsid(goodsid2);
				goodsLicenseInfo1.setCredate(getServerDate());
				goodsLicenseInfo1.setInputmanid(erpServerUser.getEmployeeId());
				goodsLicenseInfo1.setLastmodifytime(getServerDate());
				goodsLicenseInfo1.setLastmodifyuid(erpServerUser.getEmployeeId());
				// The key is cleared so the copy is stored as a new row rather than reusing the
				// source's licenseid.
				goodsLicenseInfo1.setLicenseid(null);
				this.getDao().save(goodsLicenseInfo1);

			}
			List<AgreeCustomDtl> agreeCustomDtls = this.getDao().findByProperty(AgreeCustomDtl.class, "goodsid",
					goodsid1);
			for (AgreeCustomDtl agreeCustomDtl : agreeCustomDtls) {
				AgreeCustomDtl agreeCustomDtl1 = new AgreeCustomDtl();
				BeanUtils.copyProperties(agreeCustomDtl1, agreeCustomDtl);
				agreeCustomDtl1.setGoodsid(goodsid2);
				agreeCustomDtl1.setCredate(getServerDate());
				agreeCustomDtl1.setInputmanid(erpServerUser.getEmployeeId());
				agreeCustomDtl1.setAgreecustomid(null);
				this.getDao().save(agreeCustomDtl1);
			}

			return goods;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including the duplicate check, is rethrown as an EOTException carrying
			// only the message.
			throw new EOTException(e.getMessage());
		}

	}

	/**
	 * Wraps the entry's subscription SQL as a subquery filtered to one goods and reads the first
	 * row. A goods outside the rule, or one already present in the entry, is logged and skipped
	 * without error.
	 */
	private void insertEntryGoodsData(Long entryid, Long goodsid, String rule) throws Exception {
		String sql = "select goodsid,nvl(gspflag,0) as gspflag,nvl(initflag,0) as initflag,dtlid,supplytaxrate,salestaxrate "
				+ "     from (" + rule + ") where goodsid = " + goodsid;
		List<Map> dbList = dao.executeSelect(sql);
		if (ObjectHelper.isNULL(dbList)) {
			logger.error("货品ID=" + goodsid + "不在独立单元ID=" + entryid + "的订阅规则中！");
			return;
		}
		Long v_gspflag = null;
		// Values are converted through their string form, so numeric columns of any Java type
		// become Long or BigDecimal.
		if (!ObjectHelper.isNULL(this.getMapValue(dbList.get(0), "gspflag"))) {
			v_gspflag = Long.valueOf(this.getMapValue(dbList.get(0), "gspflag") + "");
		}
		Long v_initflag = null;
		if (!ObjectHelper.isNULL(this.getMapValue(dbList.get(0), "initflag"))) {
			v_initflag = Long.valueOf(this.getMapValue(dbList.get(0), "initflag") + "");
		}
		Long v_dtlid = null;
		if (!ObjectHelper.isNULL(this.getMapValue(dbList.get(0), "dtlid"))) {
			v_dtlid = Long.valueOf(this.getMapValue(dbList.get(0), "dtlid") + "");
		}
		BigDecimal v_salestaxrate = null;
		if (!ObjectHelper.isNULL(this.getMapValue(dbList.get(0), "salestaxrate"))) {
			v_salestaxrate = new BigDecimal(this.getMapValue(dbList.get(0), "salestaxrate") + "");
		}
		BigDecimal v_supplytaxrate = null;
		if (!ObjectHelper.isNULL(this.getMapValue(dbList.get(0), "supplytaxrate"))) {
			v_supplytaxrate = new BigDecimal(this.getMapValue(dbList.get(0), "supplytaxrate") + "");
		}

		String hql = " from " + EntryGoods.class.getName() + " as o where o.entryid=:entryid and o.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		List<EntryGoods> entryGoodsList = dao.executeHqlSelect(hql, params);
		if (!ObjectHelper.isNULL(entryGoodsList)) {
			logger.error("货品ID=" + goodsid + "在独立单元ID=" + entryid + "的独立单元货品已存在！");
			return;
		}

		EntryGoods entryGoods = new EntryGoods();
		entryGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entryGoods.setEntryid(entryid);
		entryGoods.setSuuesstatus(1L);
		entryGoods.setSausestatus(1L);
		// GSP goods enter the entry with GSP status 0 and await first operation; other goods are
		// usable at once with status 1.
		if (v_gspflag.equals(1L)) {
			entryGoods.setGspusestatus(0L);
		} else {
			entryGoods.setGspusestatus(1L);

		}
		entryGoods.setGoodsid(goodsid);
		entryGoods.setInitflag(v_initflag);
		entryGoods.setSupplytaxrate(v_supplytaxrate);
		entryGoods.setSalestaxrate(v_salestaxrate);
		// comefrom 2 and the rule's detail id mark the row as created by subscription.
		entryGoods.setComefrom(2L);
		entryGoods.setSubscribesetdtlid(v_dtlid);
		dao.save(entryGoods);
	}

	/**
	 * Builds the SQL for an entry's subscription: flag "1" selects goods columns for entry-goods
	 * rows, flag "2" selects only goodsid for first operations. SUBSCRIBE_ALL covers every goods
	 * with id above 0 not yet handled in the entry; any other type unions the conditions of the
	 * rule's detail rows.
	 */
	private String getEntryGoodsSubscribeRule(EntrySubscribeRule entrySubscribeRule, String flag) throws Exception {
		String sql = "";

		Long entryid = entrySubscribeRule.getEntryid();
		Long subscribesetid = entrySubscribeRule.getSubscribesetid();
		Long subscribetype = entrySubscribeRule.getSubscribetype();
		if (subscribetype.equals(SUBSCRIBE_ALL)) {
			if (flag.equals("1")) {
				sql = "select a.goodsid,a.gspflag,a.initflag,'' dtlid,salestaxrate,supplytaxrate from pub_goods a "
						+ " where goodsid > 0 and not exists (select b.goodsid from pub_entry_goods b "
						+ "                    where b.goodsid = a.goodsid and b.entryid = " + entryid + ")";
			} else if (flag.equals("2")) {
				sql = "select a.goodsid from pub_goods a "
						+ " where goodsid > 0 and not exists (select b.goodsid from gsp_goods_first_operation b "
						+ "                    where b.goodsid = a.goodsid and b.entryid = " + entryid + " and ("
						+ " (nvl(b.qualitycontrolstatus,0) = 0 and nvl(b.qualitymanagerstatus,0) = 0) or"
						+ " (nvl(b.qualitycontrolstatus,1) = 0 and nvl(b.qualitymanagerstatus,0) = 0) "
						+ "))";
			}
		} else {
			// 按条件订阅
			List tmpList = null;
			// Each detail row holds a WHERE fragment; no detail rows returns an empty string,
			// which confirm treats as no rule.
			sql = "select t.subsql,t.subscribesetdtlid from pub_entry_subscribe_set_dtl t where t.subscribesetid = "
					+ subscribesetid;
			List<Map> tmpList1 = dao.executeSelect(sql);
			tmpList = tmpList1;
			if (ObjectHelper.isNULL(tmpList)) {
				return "";
			}
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < tmpList.size(); i++) {
				String subsql = this.getMapValue(tmpList.get(i), "subsql") + "";
				String subscribesetdtlid = this.getMapValue(tmpList.get(i), "subscribesetdtlid") + "";
				if (subsql == null || subsql.trim().length() == 0) {
					continue;
				}
				if (flag.equals("1")) {
					sb.append(" select goodsid,gspflag,initflag," + subscribesetdtlid
							+ " dtlid,salestaxrate,supplytaxrate from pub_goods where ");
				} else if (flag.equals("2")) {
					sb.append(" select goodsid from pub_goods where ");
				}
				sb.append(subsql);
				// Fragments are joined by union all, so three non-blank details give two joins and
				// rows matched twice appear twice.
				if (i < tmpList.size() - 1) {
					sb.append(" union all ");
				}
			}
			if (sb == null || sb.toString().trim().length() == 0) {
				return "";
			}
			sql = sb.toString();
		}
		return sql;
	}

	/**
	 * Loads the goods by id and confirms it; an unknown id does nothing.
	 */
	public void confirmTest(Long goodsid) throws Exception {
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		if (!ObjectHelper.isNULL(goods)) {
			this.confirm(goods);
		}
	}

	/**
	 * Keeps one class detail row per goods and class type by deleting before inserting. Type 2
	 * copies the id and name into the dosage-form columns of Goods and type 3 into the business
	 * scope columns; other types only write the detail row.
	 */
	public void updateGoodsClassInfo(Long goodsId, Long classtypeId, GoodsClass goodsClass) throws Exception {
		// 复制当前的对象到主表进行经营范围和剂型的同步
		Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsId);

		String sql = "delete pub_goods_class_dtl t where t.classtypeid=:classtypeid  and t.goodsid=:goodsid";
		Map params = new HashMap();
		params.put("classtypeid", classtypeId);
		params.put("goodsid", goodsId);
		getDao().executeDelete(sql, params);

		GoodsClassDtl goodsClassDtl = new GoodsClassDtl();
		goodsClassDtl.setGoodsid(goodsId);
		goodsClassDtl.setGoods(goods);
		goodsClassDtl.setClasstypeid(classtypeId);
		goodsClassDtl.setGoodsClass(goodsClass);
		goodsClassDtl.setClassid(goodsClass.getClassid());
		getDao().save(goodsClassDtl);

		if (classtypeId.equals(2L)) {
			goods.setMedicinetype(goodsClass.getClassid());
			goods.setMedicinetypename(goodsClass.getClassname());
		} else if (classtypeId.equals(3L)) {
			goods.setBusiscope(goodsClass.getClassid());
			goods.setBusiscopename(goodsClass.getClassname());
		}
		getDao().update(goods);

	}

	@Override
	protected void setWfStatusToExecuting(EOTEntity targetEntity) {
		super.setWfStatusToExecuting(targetEntity);
		targetEntity.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
		String processInstanceId = targetEntity.getProcessInstanceId();
		GoodsFirstOp goodsFirstOp = (GoodsFirstOp) this.getDao().findByPKWithLock(GoodsFirstOp.class,
				"processInstanceId", processInstanceId);
		goodsFirstOp.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
		this.getDao().update(goodsFirstOp);
	}

	/**
	 * 手动同步货品到WMS
	 * 
	 * @param goods
	 * @throws Exception
	 */
	public void syncToWms(Goods goods) throws Exception {
		// Manual entry point to the same sync call made after each Goods save.
		sendGoodsToWms(goods.getGoodsid());
	}

	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		// Goods whose name appears exactly in the poisonous goods table cannot be saved; other
		// entities pass straight to the parent.
		if (entity instanceof Goods) {
			Goods goods = (Goods) entity;
			String goodsname = goods.getGoodsname();
			String sql = "select * from pub_goods_Poisonous t where t.poisgoodsname=:goodsname";
			EOTMap eotmap = new EOTMap();
			eotmap.put("goodsname", goodsname);
			List<EOTMap> list = dao.executeSelect(sql, eotmap);
			if (list == null || list.size() == 0) {
				return super.beforeSaveEOTEntity(entity);

			} else {
				throw new EOTException("该货品不能新增，请联系系统管理员，PUB_GOODS_POISONOUS");
			}
		}
		return super.beforeSaveEOTEntity(entity);
	}

	public void setSuBusiacc(SuBusiacc suBusiacc) {

		// Only one SuBusiacc row is allowed per goods; a second one is refused.
		Long goodsid = suBusiacc.getGoodsid();
		List list = dao.findByProperty(SuBusiacc.class, "goodsid", goodsid);
		if (list != null && list.size() > 0) {
			throw new EOTException("该品种已经设置过上下线，修改请转到【采购库存上下限】功能");
		}
		dao.save(suBusiacc);

	}

	/**
	 * 仅修改和添加历史货品 获取30天信息
	 * @throws Exception 
	 */
	public void doGoodsSalesVolume() throws Exception {
	   //修改货品销售数量
		String sql1update = "update PUB_GOODS_SALES_VOLUME  v set volume =("
				+"\n"
				+"select  sum(dtl.goodsqty) goodsqty"
				+"\n"
				+"            from bms_sa_dtl dtl, bms_sa_doc doc"
				+"\n"
				+"           where doc.usestatus = 1"
				+"\n"
				+"             and dtl.salesid = doc.salesid"
				+"\n"
				+"             and doc.confirmdate is not null"
				+"\n"
				+"             and round(to_number(sysdate - doc.confirmdate)) < 30"
				+"\n"
				+"             and v.goodsid=dtl.goodsid"
				+"\n"
				+"           group by goodsid)";
		   // Existing rows get the quantity sold in confirmed, active sales of roughly the last 30
		   // days; goods with no such sales get null because the subquery returns no row. The age
		   // is rounded, so 29.4 days counts and 29.6 days does not.
		   this.getDao().executeUpdate(sql1update);
		 //新增货品信息 
		   String sql2Insert="insert into PUB_GOODS_SALES_VOLUME"
		   +"\n"
		   +"  (SALESVOLUMEID, GOODSID, VOLUME)"
		   +"\n"
		   +"  select PUB_GOODS_SALES_VOLUME_seq.Nextval, goodsid, goodsqty"
		   +"\n"
		   +"    from (select goodsid, sum(dtl.goodsqty) goodsqty"
		   +"\n"
		   +"            from bms_sa_dtl dtl, bms_sa_doc doc"
		   +"\n"
		   +"           where doc.usestatus = 1"
		   +"\n"
		   +"             and dtl.salesid = doc.salesid"
		   +"\n"
		   +"             and doc.confirmdate is not null"
		   +"\n"
		   +"             and round(to_number(sysdate - doc.confirmdate)) < 30"
		   +"\n"
		   +"             and not exists (select 1"
		   +"\n"
		   +"                    from PUB_GOODS_SALES_VOLUME v"
		   +"\n"
		   +"                   where v.goodsid = dtl.goodsid)"
		   +"\n"
		   +"           group by goodsid)";  this.getDao().executeUpdate(sql2Insert);
		
	}

	/**
	 * 获取GSP证照中的注册证号和生产许可证，赋值到货品主表中注册证号和生产许可证号字段中
	 * @throws Exception 
	 */
	public void UpdateGoodsRegistdocno() throws Exception {
		String sql1update = "update pub_goods goods"
				+"\n"
					+"   set goods.registdocno ="
					+"\n"
					+"       (select max(t.licensecode)"
					+"\n"
					+"          from gsp_goods_license t"
					+"\n"
					+"         where t.goodsid = goods.goodsid"
					+"\n"
					+"           and t.licensetypeid = 92),"
					+"\n"
					+"       goods.productionno ="
					+"\n"
					+"       (select max(t.licensecode)"
					+"\n"
					+"          from gsp_goods_license t"
					+"\n"
					+"         where t.goodsid = goods.goodsid"
					+"\n"
					+"           and t.licensetypeid = 46)";
					   // Each goods takes the highest license code of each of the two license
					   // types; goods without such a license get null.
					   this.getDao().executeUpdate(sql1update);
		
	}
/**
 * 
 * 进销项税率编辑
 * @param goodsst
 * @param setTaxinfotmp
 * @return
 */
	public Goods setTaxinfo(Goods goodsst, SetTaxinfotmp setTaxinfotmp) {
		// Both rates are taken from the temp object and overwrite the stored values, null
		// included.
		Goods goods=goodsst;
		if(ObjectHelper.isNULL(goodsst))
		{
			throw new RuntimeException("对应的货品信息没有找到！");
		}
		
		BigDecimal supplytaxrate = setTaxinfotmp.getSupplytaxrate();
		BigDecimal salestaxrate = setTaxinfotmp.getSalestaxrate();

		goods.setSalestaxrate(salestaxrate);
		goods.setSupplytaxrate(supplytaxrate);
		dao.update(goods);
		return goods;
	}

}
