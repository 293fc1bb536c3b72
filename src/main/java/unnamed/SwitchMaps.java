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
	static final int[] $SwitchMap$unnamed$SizeMode;
	
	static final int[] $SwitchMap$unnamed$PriorityLevel;
	
	static final int[] $SwitchMap$unnamed$LinkState = new int[LinkState.getValues().length];
	
	static {
		// A missing constant throws NoSuchFieldError. It is swallowed so that only its slot stays
		// 0 and class initialisation still completes.
		try {
			$SwitchMap$unnamed$LinkState[LinkState.ONLINE.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			$SwitchMap$unnamed$LinkState[LinkState.ONLINE_TXRX.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			$SwitchMap$unnamed$LinkState[LinkState.OFFLINE_TXRX.getIndex()] = 3;
		} catch (NoSuchFieldError e) {
		}
		
		$SwitchMap$unnamed$PriorityLevel = new int[PriorityLevel.getValues().length];
		
		try {
			$SwitchMap$unnamed$PriorityLevel[PriorityLevel.PRIMARY.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			$SwitchMap$unnamed$PriorityLevel[PriorityLevel.SECONDARY.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
		
		$SwitchMap$unnamed$SizeMode = new int[SizeMode.getValues().length];
		
		try {
			$SwitchMap$unnamed$SizeMode[SizeMode.WIDE.getIndex()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			$SwitchMap$unnamed$SizeMode[SizeMode.SMALL.getIndex()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
