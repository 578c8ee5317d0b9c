/*
 * Edits one detail line of a document: its goods, goods detail, use unit, pack size, quantities
 * and batch price. Picking goods fills in the base unit, its pack size and the first goods detail.
 * onValueChanged then passes through pack size, total quantity and use quantity, so that goodsqty
 * stays equal to usepacksize times goodsuseqty. The use unit and goods detail pickers only list
 * rows for the chosen goods, and onCheck refuses to save unless the batch price is above zero.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentInDtlForm extends EOTForm {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public SaPresentInDtlForm(SaPresentInDtl saPresentInDtl, String modelid) {
        super(saPresentInDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    public boolean getInitFlag() {
        return false;
    }

    /**
     * A missing batch price is read as 0.0, so an empty field fails just as 0 or a negative value
     * does: 0.0 becomes BigDecimal 0.0, compareTo returns 0, and the message stops the save before
     * the base checks in super.onCheck run.
     */
    @Override
    public boolean onCheck() {
        Object bpValue = this.getItemValue("batchprice");
        if (bpValue == null)
            bpValue = 0.0;
        BigDecimal bprice = new BigDecimal(bpValue + "");
        if (bprice.compareTo(BigDecimal.ZERO) <= 0) {
            showMessage("提示", "单价应该大于0");
            return false;
        }
        return super.onCheck();
    }

    /**
     * Adds raw SQL conditions to the base picker conditions for three fields. Each fragment is set
     * on a HighQuery with property sql_wheres, and the query layer fills {alias} with the alias of
     * the picked table. The goods picker only lists goods whose accflag, read as 0 when null, is
     * 5.
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        SaPresentInDtl saPresentInDtl = (SaPresentInDtl) this.getTmpFormObject();
        Goods goods = saPresentInDtl.getGoods();
        Long goodsid = goods.getGoodsid();

        if (fieldName.equals("goods.opcode")) {
            // 赠品入库细单，选择商品时只能选择 accflag 为 5 的商品

            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            String wheres = "exists(select t.goodsid  from pub_goods t "
                    + "where nvl(t.accflag,0)=5 and t.goodsid={alias}.goodsid) ";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);

            return querylist;
        } else if (fieldName.equals("goodsuseunit")) {

            // When no goods is chosen, the user is told to pick goods first, and the always-false
            // condition 1>2 leaves the picker empty.
            if (goods == null || goods.getGoodsid() < 0) {
                JOptionPane.showMessageDialog(null, "请先选择货品！");
                HighQuery query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1("1>2");
                query.setType("=");
                query.setClassType(String.class);
                query.setSelect(true);
                querylist.add(query);

                return querylist;
            }

            // Lists units of the current goods only, and leaves out rows whose goodsdtlid points
            // to a goods detail with usestatus 0 or 2. The goods id is joined into the SQL text.
            String wheres = " {alias}.goodsid =" + goods.getGoodsid()
                    + " and not exists (select 1 from pub_goods_detail t where"
                    + " t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";

            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setClassType(Object.class);
            query.setSelect(true);

            querylist.add(query);

            return querylist;
        } else if (fieldName.equals("goodsDetail.goodsdtlid")) {

            if (goods == null || goods.getGoodsid() < 0) {
                JOptionPane.showMessageDialog(null, "请先选择货品！");
                HighQuery query = new HighQuery();
                query.setProperties("sql_wheres");
                query.setValue1("1>2");
                query.setType("=");
                query.setClassType(String.class);
                query.setSelect(true);
                querylist.add(query);

                return querylist;
            }
            // Limits goods details to those whose goodsid matches the chosen goods.
            String wheres = " exists(select goodsdtlid from pub_goods_detail d"
                    + " where d.goodsdtlid ={alias}.goodsdtlid and d.goodsid=" + goodsid + " )";

            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setClassType(Object.class);
            query.setSelect(true);
            querylist.add(query);

            return querylist;
        }

        return super.getPickerOtherWheres(fieldName);
    }

    /**
     * Null or empty values become the Double 0.0 before any branch runs. Every branch, including
     * each nested call this method makes to itself, ends in super.onValueChanged.
     */
    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        if (null == value || "".equals(value)) {
            value = 0.0;
        }
        // 商品修改后，带出商品使用单位
        if (propertyName.equals("goods")) {
            Goods goods = (Goods) value;

            Long goodsid = goods.getGoodsid();
            ErpClientUserManager.getEntry().getEntryid();
            // 获取商品的最小单位
            String hql = "from GoodsUnit as goodsunit where " + "nvl(goodsunit.baseflag,0) =1"
                    + " and goodsunit.goodsid =:goodsid";
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("goodsid", goodsid);

            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);

            // The unit with baseflag 1 supplies the use unit, and its base unit quantity becomes
            // usepacksize. Both are set silently, then the pack-size branch is run directly so the
            // quantities are recomputed with the new size.
            if (list != null && list.size() > 0) {
                GoodsUnit goodsunit = (GoodsUnit) list.get(0);
                setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
                setPropertyValueSilent("usepacksize", goodsunit.getBaseunitqty());

                // Example: a base unit quantity of 12 with no goodsuseqty stored gives goodsqty 12
                // × 1 = 12, and the goodsqty branch then sets goodsuseqty to 12 / 12 = 1.
                this.onValueChanged("usepacksize", goodsunit.getBaseunitqty(), null);
            }

            // 获取商品的批号
            hql = "From GoodsDetail as gd where gd.goodsid =:goodsid";
            Map<String, Object> gdtlMap = new HashMap<String, Object>();
            gdtlMap.put("goodsid", goodsid);

            List gdtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, gdtlMap, GoodsDetail.class);

            // If the goods has no goods detail, the method returns here, so super.onValueChanged
            // is not called for this change.
            if (gdtllist == null || gdtllist.size() < 1) {
                return;// 此商品没有批号

            }
            // Otherwise the first detail in the query result becomes the default goodsDetail.
            GoodsDetail goodsDetail = (GoodsDetail) gdtllist.get(0);

            setPropertyValueSilent("goodsDetail", goodsDetail);
        } else if ("goodsuseqty".equals(propertyName)) {
            if (null == value || "".equals(value)) {
                value = 0;
            }
            String goodsuseqtys = String.valueOf(value);
            BigDecimal goodsuseqty = new BigDecimal(goodsuseqtys);// 商品使用数量
            BigDecimal usepacksize = (BigDecimal) getPropertyValue("usepacksize") == null ? BigDecimal.ZERO
                    : (BigDecimal) getPropertyValue("usepacksize");
            // A new use quantity is multiplied by the stored pack size, read as 0 when unset: 3 at
            // pack size 10 sets goodsqty to 30. Unlike the other branches, this one uses the
            // non-silent setter.
            BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
            setPropertyValue("goodsqty", goodsqty);

        } else if ("usepacksize".equals(propertyName)) {
            BigDecimal usepacksize = BigDecimal.ZERO;
            if (value != null)
                usepacksize = (BigDecimal) value;

            BigDecimal goodsuseqty = (BigDecimal) getPropertyValue("goodsuseqty");
            // When no use quantity is stored yet, one use unit is assumed, so the total equals the
            // pack size.
            goodsuseqty = goodsuseqty == null ? new BigDecimal(1) : goodsuseqty;

            BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
            setPropertyValueSilent("goodsqty", goodsqty);

            // The new total is passed through the goodsqty branch so that goodsuseqty is
            // recomputed from it.
            this.onValueChanged("goodsqty", goodsqty, null);
        } else if (propertyName.equals("goodsqty")) {
            BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty") == null ? BigDecimal.ZERO
                    : (BigDecimal) getPropertyValue("goodsqty");
            BigDecimal usepacksize = (BigDecimal) getPropertyValue("usepacksize") == null ? BigDecimal.ZERO
                    : (BigDecimal) getPropertyValue("usepacksize");

            // The incoming value replaces the stored total only when it is a String or a
            // BigDecimal. The 0.0 Double put in place of an empty value leaves the stored goodsqty
            // in use.
            if (propertyName.equals("goodsqty")) {
                if (value instanceof String) {
                    goodsqty = new BigDecimal((String) value);
                }
                if (value instanceof BigDecimal) {
                    goodsqty = (BigDecimal) value;
                }
            }
            BigDecimal goodsuseqty = BigDecimal.ZERO;
            // Use quantity is total divided by pack size through DoubleArith.div, e.g. 30 / 10 =
            // 3. A zero or unset pack size leaves it at 0 instead of dividing.
            if (usepacksize != null && usepacksize.compareTo(BigDecimal.ZERO) != 0)
                goodsuseqty = DoubleArith.div(goodsqty, usepacksize);

            setPropertyValueSilent("goodsqty", goodsqty);
            setPropertyValueSilent("goodsuseqty", goodsuseqty);
        }

        super.onValueChanged(propertyName, value, oldValue);
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInDtlForm.class);

}
