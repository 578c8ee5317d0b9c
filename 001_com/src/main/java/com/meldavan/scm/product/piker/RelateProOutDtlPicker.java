/*
 * Sets up a MyBatis-backed picker over ProOutdtl records. createBuilder lays out the search fields
 * and queryRequestName names the statement that loads rows. showColumns picks the properties each
 * row shows, and createNewEOTEntity and entityClass name the entity type. Every method returns a
 * constant, so all instances behave the same.
 */
package com.meldavan.scm.product.piker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.product.proget.domain.ProOutdtl;

public class RelateProOutDtlPicker extends MybatisPicker {

	/**
	 * Search fields in order: getdtlid, then goods.goodsno after a row() call. The same builder
	 * that was passed in is returned.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("getdtlid");
		builder.row();
		builder.add("goods.goodsno");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new ProOutdtl();
	}

	public Class entityClass() {
		return ProOutdtl.class;
	}

	/**
	 * Dotted entries are property paths through related records; for example,
	 * goods.factory.factoryname steps from goods to its factory. Undotted entries name properties
	 * of the row itself.
	 */
	public String[] showColumns(){
		return new String[]{"getid",
    "getdtlid",
    "goods.goodsname",
    "goods.opcode",
    "goods.prodarea",
    "goods.goodstype",
    "goods.goodsunit",
    "goods.goodsno",
    "goods.isinfusion",
    "goods.factory.factoryid",
    "goods.factory.factoryname",
    "goodsDetail.packname",
    "goodsDetail.packsize",
    "stPos.posno",
    "goodsStatus.goodsstatus",
    "storage.storagename",
    "storage.opcode",
    "batchNumber.batchno",
    "batchNumber.company.companyid",
    "batchNumber.company.companyname",
    "lotNumber.lotno",
    "lotNumber.invaliddate",
    "lotNumber.proddate",
    "goodsid",
    "taxrate",
    "batchid",
    "lotid",
    "unitprice",
    "goodsqty",
    "total_line",
    "stiodate",
    "stioflag",
    "goodsdtlid",
    "posid",
    "timeqty",
    "stsetid"};

	}

	public String title() {
		return "关联领料细单";
	}

	public String queryRequestName() {
		return "selectProOutdtlByExample";
	}

	public Long getVersion() {
		return 1L;
	}
	
    @Override
    public boolean autoReturn() {
    	return true;
    }

    public boolean autoSelect() {
    	return true;
    }
}
