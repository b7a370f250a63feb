package com.caldanix.oflepcardmaker.Model;

/** The same answer as StateModel: a message and a list of id/name pairs. */
public class BussinessModel extends StateModel {
}
