/*
 * Client edit form for one NewgoodsRec. It keeps product pickers closed until rectype and gtype
 * are chosen, and locks those two fields once a product is set. It makes goodsid, goodsname,
 * goodstype and factoryname mandatory when rectype is 2 or 3. When goodsid changes, it fills
 * bidprice from the confirmed bid price documents of the record's entry. The goods picker is
 * filtered so that goods already recorded for the same entry are not offered again.
 */
package com.meldavan.scm.pub.base.newgoodsrec.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewgoodsRecForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public NewgoodsRecForm(NewgoodsRec newgoodsRec, String modelid) {
        super(newgoodsRec, modelid);
        // The model id also serves as the form id.
        setId(modelid);
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        // Only the goods.opcode picker gets an extra condition. Every other field returns the
        // inherited list unchanged.
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        NewgoodsRec formObject = (NewgoodsRec) getTmpFormObject();
        Long entryid = (Long) getPropertyValue("entryid");

        if (fieldName.equals("goods.opcode")) {
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // Raw SQL condition tied to the picker's goods through the {alias} placeholder. With
            // entryid 5, any goods that already has a pub_newgoods_rec row for entry 5 is left
            // out.
            String wheres = "not exists (select t.goodsid from pub_newgoods_rec t where t.goodsid={alias}.goodsid and t.entryid="+entryid+" )";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        }

        return querylist;
    }

    /**
     * 前端校验
     */
    @Override
    public boolean canInvokePicker(String fieldName) {
        // The three product fields open a picker only after both rectype and gtype hold values.
        // Otherwise the user gets a message and the picker stays closed.
        if ("goods.opcode".equals(fieldName) || "goodsname".equals(fieldName) || "goodstype".equals(fieldName)) {
            Object rectypeObj = getPropertyValue("rectype");
            Object gtypeObj = getPropertyValue("gtype");
            if (rectypeObj == null || gtypeObj == null) {
                showMessage("\u63d0\u793a", "\u8bf7\u5148\u9009\u62e9\u63a8\u8350\u7c7b\u578b\u548c\u4ea7\u54c1\u7c7b\u578b\uff01");
                return false;
            }
        }
        return super.canInvokePicker(fieldName);
    }

    @Override
    protected Boolean isFieldEnable(String field) {
        if ("rectype".equals(field) || "gtype".equals(field)) {//推荐类型和产品类型 只有未填写产品名称时可以编辑
            NewgoodsRec ec = (NewgoodsRec) getTmpFormObject();
            // A null goodsname is mapped to "0", so rectype and gtype stay editable only while
            // goodsname is null or exactly "0". A name such as "abc" disables them.
            String goodsname = ec.getGoodsname() == null ? "0" : ec.getGoodsname();
            if (goodsname.equals("0")) {
                return true;
            } else {
                return false;
            }
        }
        return super.isFieldEnable(field);
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // Setting a product through any of these three fields locks gtype and rectype.
        if ("goods".equals(propertyName) || "goodsname".equals(propertyName) || "goodstype".equals(propertyName)) {
            canEditable("gtype", false);
            canEditable("rectype", false);
        }

        if (propertyName.equals("rectype") || propertyName.equals("gtype")) {
            Object rectypeobj = getPropertyValue("rectype");
            if (!ObjectHelper.isNULL(rectypeobj)) {
                Long rectype = (Long) rectypeobj;
                // Rectype 2 or 3 makes goodsid required and disables manual entry of goodsname,
                // goodstype and factoryname.
                if (rectype.equals(2L) || rectype.equals(3L)) {
                    setFieldNecessary("goodsid");
                    canEditable("goodsname", false);
                    canEditable("goodstype", false);
                    canEditable("factoryname", false);
                }
            }
        }

        // Looks up this goods' price in bid price documents with usestatus 1 for the same entryid,
        // and takes the first row returned. A null PRICE becomes zero, and no matching row clears
        // bidprice.
        if (propertyName.equals("goodsid") && !ObjectHelper.isNULL(value)) {
            Long goodsid = (Long) value;
            Long entryid = (Long) getPropertyValue("entryid");
            String sql = "select dtl.price from pub_bid_price_dtl dtl,pub_bid_price_doc doc " +
                         "where dtl.bidid=doc.bidid and doc.entryid="+entryid+" and doc.usestatus=1 " +
                         "and dtl.goodsid="+goodsid;
            List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);

            if (list != null && list.size() > 0) {
                Map map = list.get(0);
                BigDecimal bidprice = ObjectHelper.isNULL(map.get("PRICE")) ? BigDecimal.ZERO : new BigDecimal(map.get("PRICE").toString());
                setPropertyValueSilent("bidprice", bidprice);
            } else {
                setPropertyValueSilent("bidprice", null);
            }
        }

        // The inherited handling runs after the local rules, for every property.
        super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected Boolean isFieldNecessary(String field) {
        if (field.equals("goodsid") || field.equals("goodsname") || field.equals("goodstype") || field.equals("factoryname")) {
            // A null rectype counts as 0, which leaves the four fields optional. Only 2 or 3 makes
            // them required.
            Long rectype = getPropertyValue("rectype") == null ? 0 : (Long) getPropertyValue("rectype");
            if (rectype.equals(2L) || rectype.equals(3L)) {
                return true;
            } else {
                return false;
            }
        }
        return super.isFieldNecessary(field);
    }

    public String[] getFormSeparators() {
        // Two separator groups split the form layout: baseinfo and otherinfo.
        return new String[]{"baseinfo", "otherinfo"};
    }
}
