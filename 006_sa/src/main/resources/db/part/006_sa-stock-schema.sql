-- sequences the stock placement of sales orders uses (SalesOrderDeliveryService: history of placed quantities)
CREATE SEQUENCE IF NOT EXISTS BMS_SACONDTL_PLACE_HIS_SEQ
;;
