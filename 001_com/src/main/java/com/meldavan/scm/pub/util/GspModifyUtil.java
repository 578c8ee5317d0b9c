/*
 * Compares two entities of one kind, goods, supplier or customer, by reflecting over the fields
 * declared in the matching Modify class and calling their getters. One comparison yields a
 * readable change log; another yields "name=value;" pairs, with linked objects reduced to their
 * ids, and getModifyInfo splits that form back into GspModifyInfo items. copyEntity turns a base
 * entity into its Modify form so that both sides of a comparison expose the same getters.
 */
package com.meldavan.scm.pub.util;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.util.BeanUtilEx;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.util.info.GspModifyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GspModifyUtil {

	/**
	 * These codes choose which Modify class is reflected on; any other code leaves the class null,
	 * and the method then throws.
	 */
	public static final Long GOODS_TYPE = 1L;
	public static final Long SUPPLYER_TYPE = 21L;
	public static final Long CUSTOMER_TYPE = 3L;

	/**
	 * For each declared field, for example goodsname, calls getGoodsname on both entities. Both
	 * entities must be instances of the class that declares that getter, and a field without a
	 * public getter throws NoSuchMethodException. Date fields and fields where both values are
	 * null are skipped, and a null side prints as 空. Old "A" and new null appends
	 * "goodsname：由A改为空；". ObjectHelper.isNULL on the buffer decides between returning the text and
	 * returning null.
	 */
	public static String compareTwoEntityRetModifyColumn(Long dataType, EOTEntity oldEntity, EOTEntity newEntity)
			throws Exception {
		Class<?> classType = null;
		if (dataType.equals(GOODS_TYPE))
			classType = GoodsModify.class;
		else if (dataType.equals(SUPPLYER_TYPE))
			classType = SupplyerModify.class;
		else if (dataType.equals(CUSTOMER_TYPE))
			classType = CustomerModify.class;

		// 获取修改实体类的所有属性，返回Field数组
		Field[] fields = classType.getDeclaredFields();
		StringBuffer modifyColumnSB = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			if (fieldName.equalsIgnoreCase("SerialVersionUID"))
				continue;
			// 获取get方法的value值
			Method getMethod = classType.getMethod(getMethodName);
			Object oldValue = getMethod.invoke(oldEntity);
			Object newValue = getMethod.invoke(newEntity);
			if (ObjectHelper.isNULL(oldValue) && ObjectHelper.isNULL(newValue))
				continue;
			if (field.getType() == Date.class)
				continue;
			if (ObjectHelper.isNULL(oldValue))
				oldValue = "空";
			if (ObjectHelper.isNULL(newValue))
				newValue = "空";

			if (!oldValue.equals(newValue)) {
				modifyColumnSB.append(fieldName + "：由" + oldValue + "改为" + newValue + "；");
			}
		}
		if (!ObjectHelper.isNULL(modifyColumnSB))
			return modifyColumnSB.toString();
		return null;
	}

	/**
	 * Uses the same field walk, but each differing field appends name=value. Factory, city,
	 * country, forMoney and licenseClass write their id instead of the object, for example
	 * "factory=7;".
	 */
	public static String compareTwoEntityRetModifyObject(Long dataType, EOTEntity oldEntity, EOTEntity newEntity)
			throws Exception {
		Class<?> classType = null;
		if (dataType.equals(GOODS_TYPE))
			classType = GoodsModify.class;
		else if (dataType.equals(SUPPLYER_TYPE))
			classType = SupplyerModify.class;
		else if (dataType.equals(CUSTOMER_TYPE))
			classType = CustomerModify.class;

		// 获取修改实体类的所有属性，返回Field数组
		Field[] fields = classType.getDeclaredFields();
		StringBuffer modifyObjectSB = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			String firstLetter = fieldName.substring(0, 1).toUpperCase();
			String getMethodName = "get" + firstLetter + fieldName.substring(1);
			if (fieldName.equalsIgnoreCase("SerialVersionUID"))
				continue;
			// 获取get方法的value值
			Method getMethod = classType.getMethod(getMethodName);
			Object oldValue = getMethod.invoke(oldEntity);
			Object newValue = getMethod.invoke(newEntity);
			if (ObjectHelper.isNULL(oldValue) && ObjectHelper.isNULL(newValue))
				continue;
			if (ObjectHelper.isNULL(oldValue))
				oldValue = "NULL";
			if (ObjectHelper.isNULL(newValue))
				oldValue = "NULL";
			if (!oldValue.equals(newValue)) {
				if (fieldName.equals("factory")) {
					Factory newFactory = (Factory) newValue;
					modifyObjectSB.append(fieldName + "=" + newFactory.getFactoryid() + ";");
				} else if (fieldName.equals("city")) {
					City newCity = (City) newValue;
					modifyObjectSB.append(fieldName + "=" + newCity.getCityid() + ";");
				} else if (fieldName.equals("country")) {
					Country newCountry = (Country) newValue;
					modifyObjectSB.append(fieldName + "=" + newCountry.getCountryid() + ";");
				} else if (fieldName.equals("forMoney")) {
					ForMoney newForMoney = (ForMoney) newValue;
					modifyObjectSB.append(fieldName + "=" + newForMoney.getFmid() + ";");
				} else if (fieldName.equals("licenseClass")) {
					LicenseClass newLicenseClass = (LicenseClass) newValue;
					modifyObjectSB.append(fieldName + "=" + newLicenseClass.getDocid() + ";");
				} else {
					modifyObjectSB.append(fieldName + "=" + newValue + ";");
				}
			}

		}
		if (!ObjectHelper.isNULL(modifyObjectSB))
			return modifyObjectSB.toString();
		return null;
	}

	/**
	 * The entity is cast to Goods, Supplyer or Customer according to dataType, so a mismatched
	 * type throws ClassCastException. A new Modify instance is created through its no-argument
	 * constructor and filled from the entity by BeanUtilEx.copyProperties.
	 */
	public static EOTEntity copyEntity(Long dataType, EOTEntity entity) throws Exception {
		EOTEntity retEntity = null;
		Class<?> classType = null;
		Class<?> retClassType = null;

		if (dataType.equals(GOODS_TYPE)) {
			classType = ((Goods) entity).getClass();
			retClassType = GoodsModify.class;
		} else if (dataType.equals(SUPPLYER_TYPE)) {
			classType = ((Supplyer) entity).getClass();
			retClassType = SupplyerModify.class;
		} else if (dataType.equals(CUSTOMER_TYPE)) {
			classType = ((Customer) entity).getClass();
			retClassType = CustomerModify.class;
		}
		classType.getDeclaredFields();
		retEntity = (EOTEntity) retClassType.newInstance();
		retClassType.getDeclaredFields();

		BeanUtilEx.copyProperties(retEntity, entity);
		return retEntity;

	}

	/**
	 * Manual check: copies a Goods with id 1 into a GoodsModify and prints two of its values.
	 */
	public static void main(String[] args) throws Exception {
		Goods goods = new Goods();

		goods.setGoodsid(1L);
		goods.setGoodsname("test11111");

		GoodsModify goodsModify = (GoodsModify) copyEntity(1L, goods);
		if (!ObjectHelper.isNULL(goods)) {
			System.out.println(goodsModify.getGoods().getGoodsid());
			System.out.println(goodsModify.getGoodsname());
		}

	}

	/**
	 * Blank or null input gives an empty map. Otherwise the string is split on ";", and split
	 * drops trailing empty pieces, so "factory=5;city=NULL;" yields two items: factory with "5"
	 * and city with "". A piece without "=" makes substring throw StringIndexOutOfBoundsException.
	 */
	public static Map<String, List<GspModifyInfo>> getModifyInfo(String params) {
		Map<String, List<GspModifyInfo>> map = new HashMap<>();
		if (params == null || params.trim().length() == 0)
			return map;

		List<GspModifyInfo> modifyList = new ArrayList<>();

		String[] group = params.split(";");

		for (int i = 0; i < group.length; i++) {
			String obj = group[i];
			int index = obj.indexOf("=");
			// Only the first "=" separates the name from the value, so any later "=" stays inside
			// the value.
			String element = obj.substring(0, index);
			String value = obj.substring(index + 1);

			if ("NULL".equalsIgnoreCase(value))
				value = "";
			GspModifyInfo info = new GspModifyInfo();
			info.setElement(element);
			info.setValue(value);

			modifyList.add(info);

		}
		// All items are stored under the single key "modifyInfo".
		map.put("modifyInfo", modifyList);
		return map;
	}

}
