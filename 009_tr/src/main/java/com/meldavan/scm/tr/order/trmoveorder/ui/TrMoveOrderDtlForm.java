/*
 * Detail-line form for a stock move order that narrows picker lookups and validates a line before
 * it is saved. getPickerOtherWheres adds HighQuery conditions to the base ones, and reads the
 * parent order from the selected row of the parent form that holds this form's table. For a goods
 * picker the conditions are the order's storage and a positive busiqty; package, lot and batch
 * pickers are tied to the chosen goods; the new-position picker is limited to positions under the
 * order's storage. onCheck runs the line's rules in order and stops at the first failure.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrMoveOrderDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public TrMoveOrderDtlForm(TrMoveOrderDtl trMoveOrderDtl, String modelid) {
        super(trMoveOrderDtl, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

    public boolean getInitFlag() {
        return false;
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String propertyName) {
        // 获取picker的其它条件
        List<HighQuery> querylist = super.getPickerOtherWheres(propertyName);
        // Holds one always-false "1=2" condition. A goods-dependent picker opened before any goods
        // is chosen gets this list and so shows no rows.
        List<HighQuery> errorList = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        query.setValue1(" 1=2 "); // 没选择货品没有库存
        query.setSelect(true);
        errorList.add(query);
        // 锁定调整出库存的货品编码
        if ("goods.opcode".equals(propertyName)) {
            // With no line object, no selected parent order or no storage, the picker gets only
            // the base conditions.
            TrMoveOrderDtl trMoveOrderDtl = (TrMoveOrderDtl) this.getFormObject();
            if (trMoveOrderDtl == null) {
                return querylist;
            }
            TrMoveOrder trMoveOrder = (TrMoveOrder) this.getTableForm().getParentForm().getSelectData();
            if (trMoveOrder == null) {
                return querylist;
            }
            Storage storage = trMoveOrder.getStorage();
            if (storage == null) {
                return querylist;
            }
            Long moveflag = trMoveOrder.getMoveflag();
            // A null move flag counts as 0, so only an explicit 1 adds the unit-flag condition
            // below.
            moveflag = moveflag == null ? 0 : moveflag;
            Long storageid = storage.getStorageid();
            query = new HighQuery();
            query.setProperties("storage.storageid");
            query.setValue1(storageid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            // 必须大于0
            query = new HighQuery();
            query.setProperties("busiqty");
            query.setType(">");
            query.setValue1(BigDecimal.ZERO);
            query.setSelect(true);
            query.setClassType(BigDecimal.class);
            querylist.add(query);
            // When the move flag is 1, stock rows are kept only if their position's goodsunitflag
            // also equals 1.
            if (moveflag.equals(1L)) {
                query = new HighQuery();
                query.setProperties("stPos.goodsunitflag");
                query.setValue1(moveflag);
                query.setType("=");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
            }
            return querylist;
        } else if (propertyName.equalsIgnoreCase("newgoodsDetail.packname") || propertyName.equalsIgnoreCase("newlotNumber.lotno") || propertyName
            .equalsIgnoreCase("newbatchNumber.batchno")) {
            // 过滤货品包装
            if (this.getPropertyValue("goods.goodsid") == null) {
                this.showMessage("提示", "请先选择货品");
                return errorList;
            }
            // The chosen goods id ties the package, lot and batch pickers to that goods only.
            Long goodsid = (Long) this.getPropertyValue("goods.goodsid");
            query = new HighQuery();
            query.setProperties("goods.goodsid");
            query.setValue1(goodsid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            return querylist;
        } else if (propertyName.equalsIgnoreCase("newstPos.posno")) {
            TrMoveOrderDtl trMoveOrderDtl = (TrMoveOrderDtl) this.getFormObject();
            if (trMoveOrderDtl == null) {
                return querylist;
            }
            TrMoveOrder trMoveOrder = (TrMoveOrder) this.getTableForm().getParentForm().getSelectData();
            if (trMoveOrder == null) {
                return querylist;
            }
            Storage storage = trMoveOrder.getStorage();
            if (storage == null) {
                return querylist;
            }
            Long moveflag = trMoveOrder.getMoveflag();
            moveflag = moveflag == null ? 0 : moveflag;
            Long storageid = storage.getStorageid();
            // Keeps positions with usestatus 1 whose storehouse belongs to the physical store that
            // bms_st_def maps from the order's storageid.
            String wheres = " {alias}.usestatus = 1 and {alias}.sthouseid in (select sthouseid from bms_st_storehouse where storerid=(select  phystoreid from bms_st_def where storageid=" + storageid + "))";
            // 过滤本库下面的货位
            query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setSelect(true);
            querylist.add(query);
            // Same flag rule as the goods picker, but tested on the position's own goodsunitflag.
            if (moveflag.equals(1L)) {
                query = new HighQuery();
                query.setProperties("goodsunitflag");
                query.setValue1(moveflag);
                query.setType("=");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
            }
            return querylist;
        } else {
            // Any other property gets the base conditions unchanged.
            return querylist;
        }
    }

    /**
     * 单据保存前校验
     */
    @Override
    public boolean onCheck() {
        // 单元格作为出库，货位数量必须是包装整数倍
        StPos oristPos = (StPos) this.getPropertyValue("oristPos");
        // A line with no original position fails the check with no message.
        if (oristPos == null) {
            return false;
        }
        Long goodsunitflag = oristPos.getGoodsunitflag();
        // A goodsunitflag of 1 requires goodsqty to be a whole multiple of
        // origoodsDetail.packsize. For example, goodsqty 24 with packsize 12 leaves remainder 0
        // and passes, while 25 leaves 1 and fails.
        if (goodsunitflag.equals(1L)) {
            BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            BigDecimal packsize = (BigDecimal) this.getPropertyValue("origoodsDetail.packsize");
            if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0) {
                this.showMessage("提示", "从整件货位调整出的数量必须是整件包装的整倍数！");
                return false;
            }
        }
        // 单元格作为入库，货位数量必须是包装整数倍
        StPos newstPos = (StPos) this.getPropertyValue("newstPos");
        if (newstPos == null) {
            return false;
        }
        goodsunitflag = newstPos.getGoodsunitflag();
        if (goodsunitflag.equals(1L)) {
            BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            // The incoming-position check also divides by the original goods detail's packsize.
            BigDecimal packsize = (BigDecimal) this.getPropertyValue("origoodsDetail.packsize");
            if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0) {
                this.showMessage("提示", "调整入整件货位的数量必须是整件包装的整倍数！");
                return false;
            }
        }
        // 出库货位不能和入库货位一样
        Long oriposid = (Long) this.getPropertyValue("oristPos.posid");
        Long newposid = (Long) this.getPropertyValue("newstPos.posid");
        // Moving to the same position is refused only when both position ids are present.
        if (oriposid != null && newposid != null && oriposid.equals(newposid)) {
            this.showMessage("提示", "新货位不能与原货位相同，请调整！");
            return false;
        }
        // 出货数量与库存数量比较
        BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
        // A missing quantity is treated as zero for the stock comparison.
        if (goodsqty == null || "".equals(goodsqty)) {
            goodsqty = BigDecimal.ZERO;
        }
        Object timeqty = this.getPropertyValue("timeqty");
        if (timeqty == null || "".equals(timeqty)) {
            timeqty = BigDecimal.ZERO;
        }
        // goodsqty is compared with timeqty, the stock at that time. For example, 30 against 20
        // fails, and the quantity is cleared so the user must enter it again.
        if (DoubleArith.compareTo(new BigDecimal(goodsqty + ""), (BigDecimal) timeqty) > 0) {
            this.showMessage("提示", "数量不能大于当时库存，请重新填写");
            this.setPropertyValue("goodsqty", "");
            return false;
        }
        // The base check runs only after every line rule above has passed.
        return super.onCheck();
    }

    private Logger logger = LoggerFactory.getLogger(TrMoveOrderDtlForm.class);
}
