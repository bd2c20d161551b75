/*
 * Maps card ids to card types: each constant owns a block of ids, four per face, covering 1 to 136
 * in all, along with its range of face values. getTypeByCardId finds the block that holds an id.
 * getJingStartId uses the same blocks, through isMaxWord and getMaxCardInType, to step from an id
 * to the first id of the following face.
 */
package com.fendatia.enumconst.mjtable;

import com.google.common.collect.Lists;

import java.util.List;

public enum ECardType {
	Wan(1,"万",1,9*4,1,9) {
		List<Integer> wordValues = Lists.newArrayList(1,2,3,4,5,6,7,8,9);
		@Override
		public List<Integer> getAllWordValues() {
			// Returns the same list object on every call, so a change made by one caller is seen
			// by all later callers.
			return wordValues;
		}
	},Bing(2,"饼",9*4+1,18*4,1,9){
		List<Integer> wordValues = Lists.newArrayList(1,2,3,4,5,6,7,8,9);
		@Override
		public List<Integer> getAllWordValues() {
			return wordValues;
		}
	},Tiao(3,"条",18*4+1,27*4,1,9){
		List<Integer> wordValues = Lists.newArrayList(1,2,3,4,5,6,7,8,9);
		@Override
		public List<Integer> getAllWordValues() {
			return wordValues;
		}
	},Feng(4,"风",27*4+1,31*4,1,4){
		List<Integer> wordValues = Lists.newArrayList(1,2,3,4);
		@Override
		public List<Integer> getAllWordValues() {
			return wordValues;
		}
	},Zfb(5,"字",31*4+1,34*4,1,3){
		List<Integer> wordValues = Lists.newArrayList(1,2,3);
		@Override
		public List<Integer> getAllWordValues() {
			return wordValues;
		}
	};
	
	/**
	 * Each block spans maxWordVal faces times four ids, e.g. Feng has four faces and runs from 109
	 * to 124.
	 */
	public final int type,minCardId,maxCardId;
	public final int minWordVal,maxWordVal;
	public final String desc;
	private ECardType(int type,String desc,int minCardId,int maxCardId,int minWordVal,int maxWordVal) {
		this.type = type;
		this.desc = desc;
		this.minCardId = minCardId;
		this.maxCardId = maxCardId;
		this.minWordVal = minWordVal;
		this.maxWordVal = maxWordVal;
	}
	public static final int aCardNumber=4;
	/**
	 * Blocks don't overlap, so the first match is the only one; ids below 1 or above 136, e.g.
	 * 137, throw.
	 */
	public static ECardType getTypeByCardId(int cardId) {
		for (ECardType t : ECardType.values()) {
			if (cardId >= t.minCardId && cardId <= t.maxCardId) {
				return t;
			}
		}
		throw new UnsupportedOperationException("牌值错误:"+cardId);
	}
	public abstract List<Integer> getAllWordValues();
	
	@Override
	public String toString() {
		return desc;
	}
	/**
	 * True for the ids of the type's top face, e.g. 33..36 for Wan.
	 */
	private boolean isMaxWord(int cardId) {
		return cardId <= this.maxCardId && cardId > this.maxCardId-aCardNumber;
	}
	private static ECardType getMaxCardInType(int cardId) {
		for (ECardType v : ECardType.values()) {
			if (v.isMaxWord(cardId)) {
				return v;
			}
		}
		// Null when the id sits on no type's top face.
		return null;
	}
	
	/**
	 * The first id of the next face. Ids on a type's top face wrap to that type's first id, e.g. 33
	 * gives 1; other ids go on to the next face, e.g. 5 to 8 give 9.
	 */
	public static int getJingStartId(int cardId) {
		ECardType type = getMaxCardInType(cardId);
		if (type == null) {
			// Steps to the next multiple of four, plus one: for 6, (6-1)%4 is 1, so 6+4-1 gives 9.
			return cardId+aCardNumber-((cardId-1)%aCardNumber);
		} else {
			return type.minCardId;
		}
	}
}
