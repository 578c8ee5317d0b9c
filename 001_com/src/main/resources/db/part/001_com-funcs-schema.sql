-- The project's own scalar functions used inside the code's SQL (Java bodies in
-- com.meldavan.platform.server.db.EOTSqlFunctions).
CREATE ALIAS IF NOT EXISTS GET_FHUNITPRICE_MOD FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getFhunitpriceMod"
;;
CREATE ALIAS IF NOT EXISTS GET_FHUNITPRICE_SUMOD FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getFhunitpriceSumod"
;;
CREATE ALIAS IF NOT EXISTS GET_LRL_MOD FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getLrlMod"
;;
CREATE ALIAS IF NOT EXISTS GET_LRL_QXMOD FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getLrlQxmod"
;;
CREATE ALIAS IF NOT EXISTS GET_BATCH_PRICE FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getBatchPrice"
;;
CREATE ALIAS IF NOT EXISTS GET_ZSML FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getZsml"
;;
CREATE ALIAS IF NOT EXISTS GET_NOWGOODS_TO_FEE6 FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getNowgoodsToFee6"
;;
CREATE ALIAS IF NOT EXISTS GET_SARECDISCOUNT FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getSarecdiscount"
;;
CREATE ALIAS IF NOT EXISTS GET_USEMARGINMONEY FOR "com.meldavan.platform.server.db.EOTSqlFunctions.getUsemarginmoney"
;;
