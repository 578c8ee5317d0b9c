package com.meldavan.scm.gsp.gspinterface.pojo.sqldomain;

/*
 * sql执行，先放在此处解决。
 * 内容该部分采用工具生成，每个类一个sql块，执行该sql以后，当然也可以修改后再执行。执行方法可工具生成，可自定义。
 * setOtherWheres方法，对应的执行方法每次都会执行，自带的where条件后可追加。
 * 
 */
public class GSPSqlDomainModule {

}
