/*
 * Builds one fixed XML message tree with dom4j and writes it, pretty-printed, to rss.xml. The
 * single static method creates a SIGNATURE root in its namespace, then OBJECT, PACKAGE and an
 * ENVELOPINFO header filled with literal values and a fresh random MESSAGE_ID. It adds a
 * DATAINFO/ROWINFO row in which only I_ITEM_CODE gets text. Every element is added before any text
 * is set, so the tree shape is fixed before values are filled in. Any exception is printed to the
 * console with a failure line and is never passed to the caller.
 */
package com.meldavan.scm.pub.base.javatoxml;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class Dom4jXml {

    /**
     * Reads no input and returns nothing, so the file on disk and the console output are its only
     * results; calling it twice writes the file twice with different MESSAGE_IDs.
     */
    public static void createXmlIn() {
        try {
            // 从视图里查询数据的sql
            String sql = "select * from eot_zsinterface_in_v where nvl(zsflag,0)=0";
            // 创建Document
            Document document = DocumentHelper.createDocument();
            // 新增根节点SIGNATURE
            Element SIGNATURE = document.addElement("SIGNATURE",
                    "www.hebfdea.com");
            // 在SIGNATURE节点下新增子节点OBJECT
            Element OBJECT = SIGNATURE.addElement("OBJECT");
            // 在OBJECT节点下新增子节点PACKAGE
            Element PACKAGE = OBJECT.addElement("PACKAGE");
            // 在PACKAGE节点下新增子节点ENVELOPINFO
            Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");
            // 在ENVELOPINFO节点下新增子节点VERSION
            Element VERSION = ENVELOPINFO.addElement("VERSION");
            // 在ENVELOPINFO节点下新增子节点MESSAGE_ID
            Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
            // 在ENVELOPINFO节点下新增子节点FILE_NAME
            Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
            // 在ENVELOPINFO节点下新增子节点MESSAGE_TYPE
            Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");

            // 在ENVELOPINFO节点下新增子节点SENDER_ID
            Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
            // 在ENVELOPINFO节点下新增子节点SEND_TIME
            Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
            // 在ENVELOPINFO节点下新增子节点RECEIVER_ID
            Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
            // 在ENVELOPINFO节点下新增子节点SOFTTYPE
            Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
            // 在ENVELOPINFO节点下新增子节点SENDERNAME
            Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
            // 在PACKAGE节点下新增子节点DATAINFO
            Element DATAINFO = PACKAGE.addElement("DATAINFO");
            // 在DATAINFO节点下新增子节点ROWINFO
            Element ROWINFO = DATAINFO.addElement("ROWINFO");
            // 以下是ROWINFO节点的子节点
            Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
            Element YPPH = ROWINFO.addElement("YPPH");// 药品批号
            Element VDATE = ROWINFO.addElement("VDATE");// 有效期
            Element PACKAGE1 = ROWINFO.addElement("PACKAGE");// 包装
            Element UNIT = ROWINFO.addElement("UNIT");// 单位
            Element Num = ROWINFO.addElement("NUM");// 数量
            Element JZ_DATE = ROWINFO.addElement("JZ_DATE");// 结转日期
            Element FPH = ROWINFO.addElement("FPH");// 发票号
            Element I_MER_CODE = ROWINFO.addElement("I_MER_CODE");// 供方业务代码
            Element MER_NAME = ROWINFO.addElement("MER_NAME");// 单位名称
            Element MERA_CODE = ROWINFO.addElement("MERA_CODE");// 供货方代码
            Element BILL_TYPE = ROWINFO.addElement("BILL_TYPE");// 发票类型

            // 为节点赋值
            VERSION.setText("v1.0");
            // 获取UUID
            UUID uuid = UUID.randomUUID();
            // A new random UUID is drawn on every call, so MESSAGE_ID is the only header value
            // that changes between runs.
            String suuid = uuid.toString();
            MESSAGE_ID.setText(suuid);
            // FILE_NAME and SEND_TIME are literal strings, not taken from the clock or the UUID,
            // so they stay the same on every call.
            FILE_NAME.setText("k_in_20190201171102_1309000001#1.xml");
            MESSAGE_TYPE.setText("in");
            SENDER_ID.setText("1309000001");
            SEND_TIME.setText("2019-02-01 17:11:02");
            RECEIVER_ID.setText("1300000000");
            SOFTTYPE.setText("1");
            SENDERNAME.setText("示例贸易集团");

            // Only I_ITEM_CODE gets text, so the other ROWINFO children, YPPH through BILL_TYPE,
            // are written as empty elements.
            I_ITEM_CODE.setText("0001");

            // 进行格式化
            OutputFormat format = OutputFormat.createPrettyPrint();
            // The encoding sets both the XML declaration and the bytes written, which the Chinese
            // SENDERNAME text needs to survive unchanged.
            format.setEncoding("utf-8");
            // 描述XML文件的path
            File file = new File("rss.xml");
            // The relative name resolves against the JVM working directory, and FileOutputStream
            // replaces any rss.xml already there.
            XMLWriter writer = new XMLWriter(new FileOutputStream(file), format);
            // With escaping off, text is written as-is, so a value containing & or < would produce
            // XML that does not parse.
            writer.setEscapeText(false);
            writer.write(document);
            // Closing the writer flushes the buffered output; the success line is printed only
            // after the write and close both finish.
            writer.close();
            System.out.println("生成rss.xml成功");
        } catch (Exception e) {
            // Both the stack trace and the failure message go to the console, and the caller
            // cannot tell that the file was not produced.
            e.printStackTrace();
            System.out.println("生成rss.xml失败");
        }

    }

}
