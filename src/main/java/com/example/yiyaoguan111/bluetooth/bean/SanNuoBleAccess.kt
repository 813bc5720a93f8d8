package com.example.yiyaoguan111.bluetooth.bean

/*
 * Getter-style and lower-case reads of a test record, as the presenters write them.
 */
fun SanNuoBleResult.getGLU() = GLU
fun SanNuoBleResult.getCHOL() = CHOL
fun SanNuoBleResult.getTG() = TG
fun SanNuoBleResult.getHDLC() = HDLC
fun SanNuoBleResult.getLDLC() = LDLC
fun SanNuoBleResult.getTCHDLC() = TCHDLC
fun SanNuoBleResult.getLDLCHDLC() = LDLCHDLC
fun SanNuoBleResult.getNONHDLC() = NONHDLC
fun SanNuoBleResult.getBloodMeasureHigh() = BloodMeasureHigh
fun SanNuoBleResult.getBloodMeasureLow() = BloodMeasureLow
fun SanNuoBleResult.getP() = P
val SanNuoBleResult.hgb get() = HGB
val SanNuoBleResult.ua get() = UA
fun SanNuoBelValue.getValue() = value
