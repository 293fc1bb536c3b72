package unnamed;

/**
 * Lookup tables mapping enum indices to switch cases.
 */ 
 final class SwitchMaps
{
	/**
	 * Each table maps an enum index to a case number from 1 upward. Slots that are never assigned
	 * stay 0.
	 */
	static final int[] sizeModeCases;
	
	static final int[] priorityLevelCases;
	
	static final int[] linkStateCases = new int[LinkState.getValues().length];
	
	static {
		// A missing constant throws NoSuchFieldError. It is swallowed so that only its slot stays
		// 0 and class initialisation still completes.
		try {
			linkStateCases[LinkState.ONLINE.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			linkStateCases[LinkState.ONLINE_TXRX.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			linkStateCases[LinkState.OFFLINE_TXRX.getIndex()] = 3;
		} catch (NoSuchFieldError e) {
		}
		
		priorityLevelCases = new int[PriorityLevel.getValues().length];
		
		try {
			priorityLevelCases[PriorityLevel.PRIMARY.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			priorityLevelCases[PriorityLevel.SECONDARY.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
		
		sizeModeCases = new int[SizeMode.getValues().length];
		
		try {
			sizeModeCases[SizeMode.WIDE.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			sizeModeCases[SizeMode.SMALL.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
