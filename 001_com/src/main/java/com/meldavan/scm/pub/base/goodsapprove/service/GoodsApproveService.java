/*
 * Records an approval decision on a pending goods change and, when it passes, copies the staged
 * change record onto the live goods data. The map-based approve turns workflow parameters into a
 * numeric result and memo, then passes them to the entity-based approve. That method relocks the
 * approval record, stamps it and loads the GoodsModify rows for the same goods. On a pass it runs
 * updateGoodsBaseData (public goods first, then the current enterprise's goods), calls
 * sendGoodsToWms and may mark enterprise goods usable. In every case the modify rows are stamped
 * with the outcome. upGoodsInfo is a reflection-based path that applies element/value pairs to
 * Goods or EntryGoods.
 */
package com.meldavan.scm.pub.base.goodsapprove.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.domain.SupperGoods;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.info.GspModifyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "goodsApproveService")
@Transactional
public class GoodsApproveService extends PubService {
	Logger logger = Logger.getLogger(GoodsApproveService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean qualified as goodsApproveDao; every lookup and update in this class
	 * goes through it via dao or getDao().
	 */
	@Autowired
	@Qualifier(value = "goodsApproveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Explicit params win over workflow params. If approveResult is absent, wf_appresult "1" maps
	 * to 2 and any other value maps to 4. With neither present the result defaults to 2, so a bare
	 * call counts as a pass.
	 */
	public void approve(EOTEntity goodsApprove, Map params) throws Exception {
		String approveType = (String) params.get("approveType");
		Long approveResult = (Long) params.get("approveResult");
		String approveMemo = (String) params.get("approveMemo");
		if (approveResult == null) {
			Object obj = (params.get("wf_appresult"));
			if (!ObjectHelper.isNULL(obj)) {
				// The value is parsed with Long.valueOf on its string form, so a non-numeric
				// wf_appresult throws NumberFormatException.
				Long wfAppresult = Long.valueOf(obj.toString()); // 1:同意 其他:不同意
				approveResult = wfAppresult.equals(new Long(1)) ? new Long(2)
						: new Long(4);
			} else {
				// 默认审批通过
				approveResult = new Long(2);
			}
		}
		if (approveType == null) {
			// 默认审批类型
			approveType = "2";
		}
		// The memo falls back to wf_appmemo, then to an empty string, so the delegate never
		// receives null from this path.
		if (approveMemo == null) {
			Object obj = (params.get("wf_appmemo"));
			if (!ObjectHelper.isNULL(obj)) {
				approveMemo = obj.toString();
			} else {
				approveMemo = "";
			}
		}
		this
				.approve(approveResult, approveMemo, (GoodsApprove) goodsApprove);
	}

	/**
	 * A null entity is returned as is. Otherwise only the approveid is read from the argument; the
	 * record is re-read under a row lock so that concurrent approvals of the same document are
	 * serialised.
	 */
	public EOTEntity approve(Long approveResult, String approveMemo,
			EOTEntity entity) throws Exception {
		// 无审批对象时直接返回
		if (ObjectHelper.isNULL(entity)) {
			return entity;
		}
		GoodsApprove goodsApprove = (GoodsApprove) entity;
		// 更新商品审批信息
		Long approveid = (Long) goodsApprove.getApproveid();
		goodsApprove = (GoodsApprove) dao.findByPKWithLock(
				GoodsApprove.class, "approveid", approveid);
		if (ObjectHelper.isNULL(goodsApprove)) {
			throw new RuntimeException("没有找到ID为" + approveid + "的待审批单据！");
		}
		// 判断审批结果
		approveResult = approveResult.equals(new Long(2)) ? IGspConsts.APPROVE_STATUS_PASS
				: IGspConsts.APPROVE_STATUS_NO_PASS;
		goodsApprove.setApprovestatus(approveResult);
		goodsApprove.setApprovememo(approveMemo);
		// The approver and the approval date come from the server-side user and the server clock,
		// not from the caller.
		goodsApprove.setApproveMan(getErpServerUser());
		goodsApprove.setApprovemanid(getErpServerUser().getEmployeeId());
		goodsApprove.setApprovedate(dao.getServerSysDate());
		// 保存商品审批信息
		dao.update(goodsApprove);

		// 查询商品修改信息表
		String modifyobj = "";
		Long goodsid = (Long) goodsApprove.getGoodsid();
		List<GoodsModify> goodsModifyList = dao.findByProperty(
				GoodsModify.class, "goodsid", goodsid);
		// The goods data is overwritten only on a pass; a rejection just stamps the approval
		// record and the modify rows.
		if (IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)) {
			// 通过，更改商品信息
			// 通过，更改本地商品及商品单位值
			updateGoodsBaseData(goodsModifyList, goodsApprove);
			// 推送商品信息到wms
			sendGoodsToWms(goodsid);
			// 修改内容含gspflag=0时，更新企业商品的gspusestatus状态为1--可用
			if (!ObjectHelper.isNULL(goodsModifyList)) {
				GoodsModify goodsModify = goodsModifyList.get(0);
				// Only the first modify row's modifyobj is examined. If there are no rows,
				// modifyobj stays "" and the check below never matches.
				modifyobj = (String) goodsModify.getModifyobj();
			}
			// The match ignores case, so "GSPFLAG=0" also sets gspusestatus to 1 on every
			// EntryGoods row for this goods.
			int a = modifyobj.toLowerCase().indexOf("gspflag=0");
			if (a >= 0) {
				List<EntryGoods> entryGoodsList = dao.findByProperty(
						EntryGoods.class, "goodsid", goodsid);
				if (!ObjectHelper.isNULL(entryGoodsList)) {
					for (EntryGoods entryGoods : entryGoodsList) {
						entryGoods.setGspusestatus(1L);
						dao.update(entryGoods);
					}
				}
			}
		}
		// This runs for both outcomes, linking every modify row of the goods to this approval and
		// recording the pass or no-pass status on it.
		if (!ObjectHelper.isNULL(goodsModifyList)) {
			for (GoodsModify goodsModify : goodsModifyList) {
				goodsModify.setApproveflag(approveResult);
				goodsModify.setApproveid(approveid);
				dao.update(goodsModify);
			}
		}
		return goodsApprove;
	}

	/**
	 * 包装更新商品内容
	 * 
	 * @param goodsModifyList
	 *            商品修改信息列表
	 * @param goodsApproveInfo
	 *            被审批数据
	 * @throws Exception
	 */
	private void updateGoodsBaseData(List<GoodsModify> goodsModifyList,
			GoodsApprove goodsApproveInfo) throws Exception {
		// 商品可能的两级修改
		upGoodsInfo_new(goodsApproveInfo, "pub"); // 更新公共商品信息
		// The order matters: public goods data is written before the enterprise goods row is
		// touched.
		upGoodsInfo_new(goodsApproveInfo, "entry");// 更新企业商品信息
	}

	/**
	 * flag selects the target: "pub" rewrites the Goods row from the staged GoodsModify, "entry"
	 * re-saves the current enterprise's EntryGoods row, and any other value does nothing. A null
	 * goodsid exits early.
	 */
	private void upGoodsInfo_new(GoodsApprove goodsApproveInfo, String flag)
			throws Exception {
		Long goodsid = goodsApproveInfo.getGoodsid(); // 商品ID
		if (ObjectHelper.isNULL(goodsid)) {
			return;
		}
		if ("pub".equals(flag)) { // 根据flag更新对象的元素
			// The staged data is found by modifygoodspkid, not by goodsid, so the approval record
			// decides exactly which change record is applied.
			Long modifygoodspkid = goodsApproveInfo.getModifygoodspkid(); // 临时商品ID
			GoodsModify goodsModify = (GoodsModify) dao.findByPK(
					GoodsModify.class, "pkid", modifygoodspkid);
			// 更新商品基本信息(有很多需要验证非空，暂时未验证)
			Goods goods = (Goods) dao.findByPKWithLock(Goods.class,
					"goodsid", goodsid);
			// 比对修改的基本单位是否一致
			// 当基本单位不一致时，更新子单位的基本单位
			if (!goods.getGoodsunit().equals(goodsModify.getGoodsunit())) {
				// Unit names are resolved by name, and exactly one match is required. Zero or
				// duplicate names abort with EOTException, and the transaction rolls back the
				// approval stamp written earlier.
				List<GoodsUnitName> unitNameList = getDao().findByProperty(
						GoodsUnitName.class, "goodsunitname",
						goodsModify.getGoodsunit());
				if (unitNameList.size() != 1) {
					throw new EOTException("基本单位设置有误");
				}
				// 新单位id
				Long unitid = unitNameList.get(0).getGoodsunitid();
				List<GoodsUnit> unitList = getDao().findByProperty(
						GoodsUnit.class, "goodsid", goodsid);
				// Every unit row of the goods is saved. A row can be both base (baseflag 1) and
				// detail (goodsdtlflag 1), and then both its unit and sub-unit take the new name
				// and id. A null flag counts as 0.
				for (int i = 0; i < unitList.size(); i++) {
					GoodsUnit ugoodsunit = unitList.get(i);
					Long baseflag = ugoodsunit.getBaseflag() == null ? 0L
							: ugoodsunit.getBaseflag().longValue();
					Long goodsdtlflag = ugoodsunit.getGoodsdtlflag() == null ? 0L
							: ugoodsunit.getGoodsdtlflag().longValue();
					if (baseflag.equals(1L)) {
						//基本单位
						ugoodsunit.setGoodsunit(goodsModify.getGoodsunit());
						ugoodsunit.setGoodsunitid(unitid);
					}
					if (goodsdtlflag.equals(1L)) {
						//二级单位
						ugoodsunit.setSubgoodsunit(goodsModify.getGoodsunit());
						ugoodsunit.setSubgoodsunitid(unitid);
					}
					this.getDao().update(ugoodsunit);
				}
			}
			// The copy is unconditional: a null on the modify record clears the live value. The
			// one exception is licenseclassid, which is copied only when present.
			goods.setGoodsname(goodsModify.getGoodsname()); // 商品名称
			goods.setOpcode(goodsModify.getOpcode());
			goods.setCurrencyname(goodsModify.getCurrencyname()); // 通用名称
			goods.setGoodsshortname(goodsModify.getGoodsshortname()); // 商品简名
			goods.setGoodsengname(goodsModify.getGoodsengname()); // 商品英文名称
			goods.setGoodsformalname(goodsModify.getGoodsformalname()); // 药品标准名称
			goods.setGoodsformalpy(goodsModify.getGoodsformalpy());
			goods.setGoodstype(goodsModify.getGoodstype()); // 商品类别
			goods.setGoodsunit(goodsModify.getGoodsunit()); // 基本单位
			goods.setProdarea(goodsModify.getProdarea()); // 产地
			goods.setFactoryid(goodsModify.getFactoryid()); // 生产厂家
			goods.setBarcode(goodsModify.getBarcode()); // 条形码
			goods.setStandardno(goodsModify.getStandardno()); // 规格
			goods.setTrademark(goodsModify.getTrademark()); // 商标
			goods.setAlonepackflag(goodsModify.getAlonepackflag());
			goods.setValidperiod(goodsModify.getValidperiod()); // 商品有效期
			goods.setSupplytaxrate(goodsModify.getSupplytaxrate());
			goods.setSalestaxrate(goodsModify.getSalestaxrate());
			goods.setAccflag(goodsModify.getAccflag());
			if (!ObjectHelper.isNULL(goodsModify.getLicenseclassid())) {
				goods.setLicenseclassid(goodsModify.getLicenseclassid());
			}
			goods.setGspflag(goodsModify.getGspflag());
			goods.setStandardtype(goodsModify.getStandardtype());
			goods.setApprovedocno(goodsModify.getApprovedocno());
			goods.setRegistdocno(goodsModify.getRegistdocno());
			goods.setStoragecondition(goodsModify.getStoragecondition());
			goods.setTranscondition(goodsModify.getTranscondition());
			goods.setMedicinetypename(goodsModify.getMedicinetypename());
			goods.setMedicinetype(goodsModify.getMedicinetype());
			goods.setBusiscopename(goodsModify.getBusiscopename());
			goods.setBusiscope(goodsModify.getBusiscope());
			goods.setMedicinesort(goodsModify.getMedicinesort());
			goods.setOtcflag(goodsModify.getOtcflag());
			goods.setSecurityflag(goodsModify.getSecurityflag());
			goods.setSpecialdrug(goodsModify.getSpecialdrug());
			goods.setSpecialcontrol(goodsModify.getSpecialcontrol());
			goods.setAgainchkflag(goodsModify.getAgainchkflag());
			goods.setImportflag(goodsModify.getImportflag());
			goods.setEcodeflag(goodsModify.getEcodeflag());
			goods.setInitflag(goodsModify.getInitflag());
			goods.setIsoleflag(goodsModify.getIsoleflag());
			goods.setFarmflag(goodsModify.getFarmflag());
			goods.setNonpolarflag(goodsModify.getNonpolarflag());
			goods.setGoodspinyin(goodsModify.getGoodspinyin());
			goods.setIsinfusion(goodsModify.getIsinfusion());
			goods.setValidflag(goodsModify.getValidflag());
			goods.setPeriodunit(goodsModify.getPeriodunit());
			goods.setShortcode(goodsModify.getShortcode());
			goods.setKeygoodsflag(goodsModify.getKeygoodsflag());
			// 商品分类
			goods.setCategory(goodsModify.getCategory());
			goods.setI_item_code(goodsModify.getI_item_code());
			dao.update(goods);
		} else if ("entry".equals(flag)) {
			// 企业商品
			String hql = " from " + EntryGoods.class.getName()
					+ " as o where o.entryid=:entryid and o.goodsid=:goodsid";
			// The lookup is scoped to the enterprise of the server-side session, so other
			// enterprises' rows for the same goods are left alone.
			Map params = new HashMap();
			params.put("entryid", getErpServerEntry().getEntryid());
			params.put("goodsid", goodsid);
			List<EntryGoods> entryGoodsList = (List<EntryGoods>) dao
					.executeHqlSelect(hql, params);
			if (!ObjectHelper.isNULL(entryGoodsList)) {
				// Only the first match is saved, and goodsid is set to the value it was queried
				// by.
				EntryGoods entryGoods = entryGoodsList.get(0);
				entryGoods.setGoodsid(goodsid);
				dao.update(entryGoods);
			}
		}
	}

	/**
	 * Each GspModifyInfo names a field and a value. Pairs with a null element or value are
	 * skipped, and dao.update(entity) runs once per remaining pair, even if no field matched.
	 */
	private void upGoodsInfo(List<GspModifyInfo> modifyInfoList,
			GoodsApprove goodsApproveInfo, String flag) throws Exception {
		if (ObjectHelper.isNULL(modifyInfoList)) {
			return;
		}
		Goods goods = goodsApproveInfo.getGoods();
		if (ObjectHelper.isNULL(goods)) {
			return;
		}
		Long goodsid = (Long) goods.getGoodsid(); // 商品ID
		EOTEntity entity = null;
		if ("pub".equals(flag)) { // 根据flag更新对象的元素
			entity = (Goods) dao.findByPKWithLock(Goods.class,
					"goodsid", goodsid);
		} else if ("entry".equals(flag)) {
			// 企业商品
			String hql = " from " + EntryGoods.class.getName()
					+ " as o where o.entryid=:entryid and o.goodsid=:goodsid";
			Map params = new HashMap();
			params.put("entryid", getErpServerEntry().getEntryid());
			params.put("goodsid", goodsid);
			List<EntryGoods> entryGoodsList = (List<EntryGoods>) dao
					.executeHqlSelect(hql, params);
			if (!ObjectHelper.isNULL(entryGoodsList)) {
				// If the enterprise has no EntryGoods row, entity stays null.
				entity = entryGoodsList.get(0);
			}
		}
		for (GspModifyInfo modifyInfo : modifyInfoList) {
			String element = modifyInfo.getElement();
			Object value = modifyInfo.getValue();
			if (ObjectHelper.isNULL(element) || ObjectHelper.isNULL(value)) {
				continue;
			}
			try {
				Class classType = null;
				if ("pub".equals(flag)) { // 根据flag更新对象的元素
					classType = SupperGoods.class;
				} else if ("entry".equals(flag)) {
					classType = EntryGoods.class;
				}
				// 获取指定类型中声明的字段
				Field[] fields = classType.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					// 获取字段
					Field field = fields[i];
					// 取得当前字段的字段名
					String fieldName = field.getName();
					// Field names are matched ignoring case, and the setter name is built from the
					// declared name: element "GOODSNAME" on field goodsname calls setGoodsname.
					if (element.equalsIgnoreCase(fieldName)) {
						String firstLetter = fieldName.substring(0, 1)
								.toUpperCase();
						// 拼接成set方法的名称
						String setMethodName = "set" + firstLetter
								+ fieldName.substring(1);

						// 获取当前字段的类型
						Class type = field.getType();
						// 获取类中的set方法对象,参数为方法名和参数的类型
						Method setMethod = classType.getMethod(setMethodName,
								type);
						// 操作私有字段
						field.setAccessible(true);
						// Values are cast to String before conversion, so a non-String value for a
						// typed field throws ClassCastException, which is logged and rethrown.
						// break stops after the first matching field.
						if (type == Long.class) {
							setMethod.invoke(entity, Long.valueOf((String) value));
							break;
						}
						if (type == String.class) {
							setMethod.invoke(entity, (String) value);
							break;
						}
						if (type == BigDecimal.class) {
							setMethod.invoke(entity, new BigDecimal(
									(String) value));
							break;
						}
						if (type == java.util.Date.class) {
							String dateStr = (String) value;
							// Only the first 19 characters are passed to DateHelper.stringToDate;
							// longer strings are cut before parsing.
							if (dateStr.length() > 19) {
								dateStr = dateStr.substring(0, 19);
							}
							Date date = DateHelper.stringToDate(dateStr);
							setMethod.invoke(entity, date);
							break;
						}
						// Reference fields take a numeric id string and store the entity loaded by
						// its key; LicenseClass is keyed by docid.
						if (type == Factory.class) {
							Factory factory = (Factory) dao.findByPK(
									Factory.class, "factoryid", Long.valueOf((String)value));
							setMethod.invoke(entity, factory);
							break;
						}
						if (type == City.class) {
							City city = (City) dao
									.findByPK(City.class, "cityid", Long.valueOf((String)value));
							setMethod.invoke(entity, city);
							break;
						}
						if (type == Country.class) {
							Country country = (Country) dao.findByPK(
									Country.class, "countryid", Long.valueOf((String)value));
							setMethod.invoke(entity, country);
							break;
						}
						if (type == ForMoney.class) {
							ForMoney forMoney = (ForMoney) dao.findByPK(
									ForMoney.class, "fmid", Long.valueOf((String)value));
							setMethod.invoke(entity, forMoney);
							break;
						}
						if (type == LicenseClass.class) {
							LicenseClass licenseClass = (LicenseClass) dao
									.findByPK(LicenseClass.class, "docid", Long.valueOf((String)value));
							setMethod.invoke(entity, licenseClass);
							break;
						}
						// Any other field type receives the raw value unchanged.
						setMethod.invoke(entity, value);
						break;
					}
				}
			} catch (Exception e) {
				logger.error(e.getMessage());
				throw e;
			}
			dao.update(entity);
		}
	}

	/**
	 * The record is loaded here without a lock only to pass it on; approve reloads it with a lock
	 * by its approveid.
	 */
	public void approveTest(Long approveResult, String approveMemo,
			Long approveid) throws Exception {
		GoodsApprove goodsApprove = (GoodsApprove) dao.findByPK(
				GoodsApprove.class, "approveid", approveid);
		this.approve(approveResult, approveMemo, goodsApprove);
	}
}
